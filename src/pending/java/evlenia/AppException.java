package evlenia;

public class AppException extends AppBaseException {
    private static final long serialVersionUID = -1348448090193107031L;

    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }
}
