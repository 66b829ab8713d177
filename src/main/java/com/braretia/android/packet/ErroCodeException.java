/*
 * Checked throwable that carries a ResponseCode next to the usual message and cause; every
 * constructor sets the final code field, which getResponseCode returns. Because it extends
 * Throwable directly rather than Exception, a catch of Exception does not catch it.
 */
package com.braretia.android.packet;

public class ErroCodeException extends Throwable
{
    private final ResponseCode responseCode;

    public ErroCodeException(ResponseCode responseCode)
    {
        this.responseCode = responseCode;
    }

    public ErroCodeException(String message, ResponseCode responseCode)
    {
        super(message);
        this.responseCode = responseCode;
    }

    public ErroCodeException(String message, Throwable cause, ResponseCode responseCode)
    {
        super(message, cause);
        this.responseCode = responseCode;
    }

    public ErroCodeException(Throwable cause, ResponseCode responseCode)
    {
        super(cause);
        this.responseCode = responseCode;
    }

    /**
     * Passes the suppression and stack-trace flags straight to Throwable; being protected, it can
     * be called only from subclasses and from this package.
     */
    protected ErroCodeException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace, ResponseCode responseCode)
    {
        super(message, cause, enableSuppression, writableStackTrace);
        this.responseCode = responseCode;
    }

    public ResponseCode getResponseCode()
    {
        return responseCode;
    }
}
