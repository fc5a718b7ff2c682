// Stand-in for com.google.firebase.dynamiclinks.ShortDynamicLink (firebase-dynamic-links is not
// served here). The result of building a link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
