package evlenia;

/** Collects the controller's common event values in the background. */
public class ControllerSetupTask implements Runnable {

    public final BrowserController2 controller;

    public ControllerSetupTask(BrowserController2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.collectCommonValues();
    }
}
