// Stand-in for the red-packet SDK's SentRpModel: answer for the sent red packet list (no field is read by the callers).
package com.velnetor.rylib.rp.http.model;

import com.velnetor.rylib.common.model.BaseModel;

public class SentRpModel extends BaseModel {
}
