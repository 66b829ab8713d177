/*
 * Maps integer result codes to named enum constants and back. Each constant stores its code,
 * getCode returns it, and valueOf(int) turns a code back into its constant through a switch, so a
 * new constant needs both an entry here and a matching case there.
 */
package com.braretia.android.packet;

public enum ResponseCode
{
    /**
     * Codes are not in declaration order and include negative values, so a constant's ordinal says
     * nothing about its code; use getCode, not ordinal, whenever the number is needed.
     */
    ServiceNotInitialize(-10), SessionNotFound(-20), Exception(-30), Success(1), Forbidden(403), ERROR(-1), JsonError(4),
    LOGIN_PWDERROR(10001),
    LOGIN_NO_ACCOUNT(10002),
    LOGIN_BAN(10003),
    LOGIN_NO(10004),
    UPDATE_PERSON(10005), CAPTCHA_ERROR(10007), LOGIN_NO_PHONE(10008), LOGIN_PHONE_FORMAT(10009),
    BodyEmpty(99),
    DONTINCONTACT(40011),
    CANTMATCHPERSON(40005),
    NEWDEVICE(10006), ERROR_PSW(10023), ERROR_DEVICE(10022);

    private final int code;

    ResponseCode(int code)
    {
        this.code = code;
    }

    /**
     * Overloads the compiler-generated valueOf(String), which looks up by constant name, with a
     * lookup by numeric code; for example valueOf(10006) gives NEWDEVICE and valueOf(500) falls
     * through to the final return.
     */
    public static ResponseCode valueOf(int code)
    {
        switch (code)
        {
            case 99:
            {
                return BodyEmpty;
            }
            case 10001:
            {
                return LOGIN_PWDERROR;
            }
            case 10002:
            {
                return LOGIN_NO_ACCOUNT;
            }
            case 10003:
            {
                return LOGIN_BAN;
            }
            case 1:
            {
                return Success;
            }
            case -1:
            {
                return ERROR;
            }
            case 10004:
            {
                return LOGIN_NO;
            }
            case 10005:
            {
                return UPDATE_PERSON;
            }
            case 10006:
            {
                return NEWDEVICE;
            }
            case 10007:
            {
                return CAPTCHA_ERROR;
            }
            case 10008:
            {
                return LOGIN_NO_PHONE;
            }
            case 10009:
            {
                return LOGIN_PHONE_FORMAT;
            }
            case 10022:
            {
                return ERROR_DEVICE;
            }
            case 10023:
            {
                return ERROR_PSW;
            }
            case 403:
            {
                return Forbidden;
            }
            case 4:
            {
                return JsonError;
            }
            case 40011:
            {
                return DONTINCONTACT;
            }
            case 40005:
            {
                return CANTMATCHPERSON;

            }
            case -10:
            {
                return ServiceNotInitialize;
            }
            case -20:
            {
                return SessionNotFound;
            }
        }
        // Any code without a case comes back as Exception, including -30, which is the code of
        // Exception itself.
        return Exception;
    }

    public int getCode()
    {
        return code;
    }
}
