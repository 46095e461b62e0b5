// Stand-in for the red-packet SDK's VerifyCodeModel: answer for an SMS code request (no field is read by the callers).
package com.velnetor.rylib.rp.http.model;

import com.velnetor.rylib.common.model.BaseModel;

public class VerifyCodeModel extends BaseModel {
}
