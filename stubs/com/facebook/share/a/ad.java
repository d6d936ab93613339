/* Stand-in (stubs/) for the Facebook SDK's ShareLinkContent.Builder under the obfuscated name the app uses. */
package com.facebook.share.a;

public final class ad extends w.Builder {

    public ad() {
    }

    /** build: a ShareLinkContent for the content URL. */
    public w b() {
        return new Link(this);
    }

    /** ShareLinkContent. */
    static final class Link extends w {
        Link(ad builder) {
            super(builder);
        }

        @Override
        public String toString() {
            return "link:" + a();
        }
    }
}
