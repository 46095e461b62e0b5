/*
 * Serializable response envelope holding a numeric code and a message, with plain getters and
 * setters.
 */
package ui.ebenny.com.network.data.model;

public class BaseBean implements java.io.Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
