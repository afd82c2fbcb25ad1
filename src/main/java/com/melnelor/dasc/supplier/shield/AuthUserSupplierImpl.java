/*
 * Supplies user lookups to the security layer, turning User records from userDmn into BaseUserDTO
 * values with login name, user name and guid. It also stores and resolves external-system identity
 * mappings through extendedInfoDmn. getUserByLoginName does not query directly: it builds an
 * AspectJ join point from a static part prepared in the static initializer and hands an
 * AjcClosure1 to the Listener aspect's around advice. That closure runs
 * getUserByLoginName_aroundBody0 for the real lookup. getUserByExternalIdentity resolves a mapped
 * login name and then takes that same path.
 */
package com.melnelor.dasc.supplier.shield;

import com.melnelor.bdf.util.base.CollectionUtil;
import com.melnelor.dasc.account.api.UserDmn;
import com.melnelor.dasc.extended.api.ExtendedInfoDmn;
import com.melnelor.dasc.extended.impl.jpa.ExtendedInfo;
import com.melnelor.dasc.extended.impl.jpa.ExtendedInfoEntity;
import com.melnelor.dasc.restaurant.tracer.CheckPoint;
import com.melnelor.dasc.restaurant.tracer.Listener;
import com.melnelor.dcc.security.api.account.BaseUser;
import com.melnelor.dcc.security.api.account.BaseUserDTO;
import com.melnelor.dcc.security.api.account.User;
import com.melnelor.dcc.security.auth.api.AuthUserSupplier;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.dubbo.config.annotation.DubboService;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@DubboService
@Service
public class AuthUserSupplierImpl implements AuthUserSupplier {

    protected static final Logger logger = LoggerFactory.getLogger(AuthUserSupplierImpl.class);

    @Autowired
    private UserDmn userDmn;

    @Autowired
    private ExtendedInfoDmn extendedInfoDmn;

    /**
     * Describes the execution of getUserByLoginName; it is filled during class initialization, so
     * it is set before any instance call reads it.
     */
    private static JoinPoint.StaticPart getUserByLoginNameStaticPart;

    static {
        // Must run at class load, because makeJP in getUserByLoginName reads the static part it
        // sets.
        initStaticParts();
    }

    @Override
    public Set<BaseUser> getUsers() {
        // Loads every user at once; a null or empty result returns an immutable empty set.
        List<User> allUsers = userDmn.findAll();
        if (CollectionUtil.isEmpty(allUsers)) {
            return Collections.emptySet();
        }

        // Sized to the user count so the set does not need to grow while it is filled.
        Set<BaseUser> users = new HashSet<>(allUsers.size());
        for (User user : allUsers) {
            users.add(new BaseUserDTO(user.getLoginName(), user.getUserName(), user.getGuid()));
        }

        return users;
    }

    @Override
    public BaseUser getUserByIdentity(String identity) {
        // identity is treated as a guid; null is returned when no user has it.
        User user = userDmn.getByGuid(identity);
        if (user == null) {
            return null;
        }
        return new BaseUserDTO(user.getLoginName(), user.getUserName(), user.getGuid());
    }

    /**
     * 经由 Listener 切面的 around 通知执行实际查询
     */
    @CheckPoint(value = 2, processFieldName = "readOnly")
    @Override
    public BaseUser getUserByLoginName(String loginName) {
        // The join point records this object as both this and target, with loginName as its only
        // argument.
        JoinPoint point = Factory.makeJP(getUserByLoginNameStaticPart, this, this, loginName);
        // The order this, loginName, point must match the state indexes read in AjcClosure1.run.
        // The Listener advice controls running the closure, and its result is cast to BaseUser.
        return (BaseUser) Listener.aspectOf().around(new AjcClosure1(new Object[]{this, loginName, point}).linkClosureAndJoinPoint(69648));
    }

    @Override
    public BaseUser getUserByExternalIdentity(String externalSystemName, String externalUserIdentity) {
        // The external system name serves as the field name and the external user id as the
        // subject identity; the stored string value is used as a login name. Returns null when no
        // mapping exists.
        ExtendedInfo extendedInfo = extendedInfoDmn.getByFieldNameAndSubjectIdentity(externalSystemName, externalUserIdentity);
        if (extendedInfo == null) {
            return null;
        }

        // Goes through getUserByLoginName, so this lookup also passes the Listener advice.
        return getUserByLoginName(extendedInfo.getStrValue());
    }

    @Override
    public void addExtendedInfoByExternalIdentity(String externalSystemName, String externalUserIdentity, String strValue) {
        // Writes the mapping that getUserByExternalIdentity reads: field name, subject identity
        // and the login-name value.
        ExtendedInfoEntity extendedInfoEntity = new ExtendedInfoEntity();
        extendedInfoEntity.setFieldName(externalSystemName);
        extendedInfoEntity.setSubjectIdentity(externalUserIdentity);
        extendedInfoEntity.setStrValue(strValue);

        extendedInfoDmn.save(extendedInfoEntity);
    }

    @Override
    public boolean existsUserByIdentity(String identity) {
        return userDmn.existsByGuid(identity);
    }

    @Override
    public boolean existsUserByLoginName(String loginName) {
        return userDmn.existsByLoginName(loginName);
    }

    /**
     * The real login-name lookup, reached through AjcClosure1.run. It returns null for an unknown
     * name, otherwise a DTO of the same shape as the other lookups.
     */
    static final BaseUser getUserByLoginName_aroundBody0(AuthUserSupplierImpl target, String loginName, JoinPoint point) {
        User user = target.userDmn.getUserByLoginName(loginName);
        if (user == null) {
            return null;
        }
        return new BaseUserDTO(user.getLoginName(), user.getUserName(), user.getGuid());
    }

    private static void initStaticParts() {
        // Builds the method-execution static part from getUserByLoginName's signature: declaring
        // type, one String parameter named loginName, no declared exceptions and a BaseUser return
        // type.
        Factory factory = new Factory("AuthUserSupplierImpl.java", AuthUserSupplierImpl.class);
        getUserByLoginNameStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getUserByLoginName", "com.melnelor.dasc.supplier.shield.AuthUserSupplierImpl",
                        "java.lang.String", "loginName", "", "com.melnelor.dcc.security.api.account.BaseUser"), 71);
    }

    /**
     * Holds the state array given at construction; run ignores its own args and reads the target,
     * login name and join point from that state.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            return getUserByLoginName_aroundBody0((AuthUserSupplierImpl) state[0], (String) state[1], (JoinPoint) state[2]);
        }
    }
}
