package com.melnelor.dasc.supplier.shield;

import com.melnelor.dcc.security.api.account.BaseUser;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthUserSupplierImpl$AjcClosure1 extends AroundClosure{
    public AuthUserSupplierImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((AuthUserSupplierImpl$AjcClosure1) this).state;
        BaseUser ret = AuthUserSupplierImpl.getUserByLoginName_aroundBody0((AuthUserSupplierImpl) state[0], (String) state[1], (JoinPoint)state[2]);
        return ret;
    }
}
