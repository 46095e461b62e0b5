// Stand-in for the red-packet SDK's BankCardInfoModel: answer for a bank card check (no field is read by the callers).
package com.velnetor.rylib.rp.http.model;

import com.velnetor.rylib.common.model.BaseModel;

public class BankCardInfoModel extends BaseModel {
}
