// Stand-in for the red-packet SDK's RpInfoModel: answer for a red packet's grab/detail answer (no field is read by the callers).
package com.velnetor.rylib.rp.http.model;

import com.velnetor.rylib.common.model.BaseModel;

public class RpInfoModel extends BaseModel {
}
