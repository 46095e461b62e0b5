// Stand-in for the red-packet SDK's SendEnvelopeModel: answer for a red packet just made (no field is read by the callers).
package com.velnetor.rylib.rp.http.model;

import com.velnetor.rylib.common.model.BaseModel;

public class SendEnvelopeModel extends BaseModel {
}
