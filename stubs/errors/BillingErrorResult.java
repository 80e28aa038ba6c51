// Stand-in name for the networking library's error (outside code): m1.a_2 is the same error.
package errors;

public class BillingErrorResult extends Exception {
    public int code;
    public String message;
    public String detail;
}
