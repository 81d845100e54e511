/*
 * Adds nothing to PushClickActivity; it gives that class a name under com.la.m.
 */
package com.la.m;

import evlenia.PushClickActivity;

public class LamActivity extends PushClickActivity {
}
