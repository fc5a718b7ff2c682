// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx is not served here): the
// receiver the Firebase KTX extensions hang off.
package com.google.firebase.ktx

object Firebase
