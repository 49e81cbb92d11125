package constants;

/** Server reply codes. */
public class ResultCode {

    /**
     * A successful reply has this value in its envelope's code field.
     */
    public static final int SUCCESS = 0;
}
