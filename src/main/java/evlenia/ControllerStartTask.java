package evlenia;

/** On the controller's thread once started: the events kept so far are sent. */
public class ControllerStartTask implements Runnable {

    public final BrowserController2 controller;

    public ControllerStartTask(BrowserController2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        EventFlusher.flush();
    }
}
