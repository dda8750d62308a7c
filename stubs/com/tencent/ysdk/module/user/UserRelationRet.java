/* Stand-in for Tencent YSDK's relation result. */
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
