// Stand-in for the red-packet SDK's ReceivedRpModel: answer for the received red packet list (no field is read by the callers).
package com.velnetor.rylib.rp.http.model;

import com.velnetor.rylib.common.model.BaseModel;

public class ReceivedRpModel extends BaseModel {
}
