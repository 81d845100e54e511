package com.cytabex.browser.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the program as its host does (see {@link AppSession}); `-Dlaunch.target` picks another screen. */
public class Launch {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppSession.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
