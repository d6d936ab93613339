package com.yz.game.oversea.sdk.base;

class RequestHandle implements Switchable {

    /**
     * Null when RequestHelper sent nothing; both methods then do nothing or return false.
     */
    private final com.b.a.a.w request;

    RequestHandle(com.b.a.a.w request) {
        this.request = request;
    }

    @Override
    public void setEnabled(boolean value) {
        if (request != null) {
            request.a(true);
        }
    }

    @Override
    public boolean isEnabled() {
        return request != null && request.a();
    }
}
