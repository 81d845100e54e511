/*
 * Adds nothing to PushService; it gives that class a name under com.la.m.
 */
package com.la.m;

import evlenia.PushService;

public class LamService extends PushService {
}
