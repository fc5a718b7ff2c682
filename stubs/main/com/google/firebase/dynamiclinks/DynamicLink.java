// Stand-in for com.google.firebase.dynamiclinks.DynamicLink (firebase-dynamic-links is not served
// here). The builder makes the link locally in Firebase's long-link form,
// {domainUriPrefix}/?link={encoded deep link}&apn={package}, and hands that back as the short link,
// since shortening needs Firebase's server.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;

        Builder() {
        }

        public Uri getLink() {
            return link;
        }

        public void setLink(Uri link) {
            this.link = link;
        }

        public String getDomainUriPrefix() {
            return domainUriPrefix;
        }

        public void setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        /** A finished task: it fails when the link or an https domain prefix is missing. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (link == null || domainUriPrefix == null || !domainUriPrefix.startsWith("https://")) {
                return Task.forException(new IllegalArgumentException(
                        "A dynamic link needs a link and an https domain URI prefix"));
            }
            Uri.Builder builder = Uri.parse(domainUriPrefix).buildUpon()
                    .path("/")
                    .appendQueryParameter("link", link.toString());
            if (androidParameters != null) {
                builder.appendQueryParameter("apn", androidParameters.packageName);
            }
            final Uri uri = builder.build();
            return Task.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return uri;
                }
            });
        }
    }

    public static final class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }
}
