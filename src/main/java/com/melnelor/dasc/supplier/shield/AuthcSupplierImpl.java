/*
 * Authenticates a login name and password: it loads the user by login name and lets
 * pwdUtil.validate check the given password against the stored loginPwd.
 */
package com.melnelor.dasc.supplier.shield;

import com.melnelor.dasc.account.api.UserDmn;
import com.melnelor.dasc.util.PwdUtil;
import com.melnelor.dcc.security.api.account.User;
import com.melnelor.dcc.security.auth.api.AuthcSupplier;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 认证器
 */
@DubboService
@Service
public class AuthcSupplierImpl implements AuthcSupplier {

    @Autowired
    UserDmn userDmn;

    @Autowired
    PwdUtil pwdUtil;

    @Override
    public boolean authenticate(String loginName, String loginpwd) {
        User user = userDmn.getUserByLoginName(loginName);
        // An unknown login name returns false without calling validate, so "no such user" and
        // "wrong password" give the same false.
        if (user != null && pwdUtil.validate(loginpwd, user.getLoginPwd())) {
            return true;
        } else {
            return false;
        }
    }
}
