/*
 * Lets a caller switch to another identity or list the identities it may switch to. Both calls
 * forward the CurrentAction unchanged to userAgentSvc, which does all the work.
 */
package com.melnelor.dasc.supplier.shield;

import com.melnelor.dasc.account.api.UserAgentSvc;
import com.melnelor.dcc.security.api.account.BaseUser;
import com.melnelor.dcc.security.auth.api.CurrentAction;
import com.melnelor.dcc.security.auth.api.IdentitySupplier;

import java.util.List;

import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@DubboService
@Service
public class IdentitySupplierImpl implements IdentitySupplier {
    
    protected static final Logger logger = LoggerFactory.getLogger(IdentitySupplierImpl.class);

    @Autowired
    UserAgentSvc userAgentSvc;

    /**
     * 转换成某个身份
     */
    @Override
    public void runas(CurrentAction currentAction, String switchToUserIdentity) {
        // Nothing is returned; any outcome or failure comes from userAgentSvc.runas.
        userAgentSvc.runas(currentAction, switchToUserIdentity);
    }

    /**
     * 可切换到的身份列表
     */
    @Override
    public List<BaseUser> getIdentities(CurrentAction currentAction) {
        // The list is returned exactly as the service gives it, with no copy or null handling
        // here.
        return userAgentSvc.getIdentities(currentAction);
    }



}
