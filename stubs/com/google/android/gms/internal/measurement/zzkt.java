// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.internal.measurement;

public class zzkt extends zzbl {
}
