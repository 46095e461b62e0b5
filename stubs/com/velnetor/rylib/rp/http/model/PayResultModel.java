// Stand-in for the red-packet SDK's PayResultModel: answer for a payment result (no field is read by the callers).
package com.velnetor.rylib.rp.http.model;

import com.velnetor.rylib.common.model.BaseModel;

public class PayResultModel extends BaseModel {
}
