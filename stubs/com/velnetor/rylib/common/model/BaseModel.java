// Stand-in for the red-packet SDK's BaseModel: the result code and message every answer of the service carries.
package com.velnetor.rylib.common.model;

public class BaseModel {

    public int code;
    public String message;

    public boolean isSuccess() {
        return code == 200;
    }
}
