/*
 * Wraps a library request handle as a Switchable. A null handle, which RequestHelper passes when
 * the URL is empty or the network is down, makes cancel a no-op and isRunning false.
 */
package com.yz.game.oversea.sdk.base;

class RequestHandle implements Switchable {

    private final com.loopj.android.http.RequestHandle request;

    RequestHandle(com.loopj.android.http.RequestHandle request) {
        this.request = request;
    }

    @Override
    public void cancel(boolean mayInterruptIfRunning) {
        if (request != null) {
            request.cancel(mayInterruptIfRunning);
        }
    }

    @Override
    public boolean isRunning() {
        return request != null && !request.isFinished() && !request.isCancelled();
    }
}
