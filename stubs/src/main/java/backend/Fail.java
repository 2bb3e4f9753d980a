// Backend stand-in: a refused request; its code and message go back as result_code and result_info.
package backend;

public class Fail extends RuntimeException {

    public static final int REFUSED = 400;
    public static final int NOT_LOGGED_IN = 401;

    final int code;

    public Fail(int code, String info) {
        super(info);
        this.code = code;
    }

    public Fail(String info) {
        this(REFUSED, info);
    }
}
