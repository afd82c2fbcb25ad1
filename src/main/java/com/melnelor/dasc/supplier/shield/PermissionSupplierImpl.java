/*
 * Builds a user's permission set from access control entries: each Ace that aceSvc returns for the
 * login name becomes a BasePermissionDTO holding its resource guid and operation masks.
 */
package com.melnelor.dasc.supplier.shield;

import com.melnelor.dasc.authorization.api.AceSvc;
import com.melnelor.dcc.security.api.authorization.Ace;
import com.melnelor.dcc.security.auth.api.BasePermission;
import com.melnelor.dcc.security.auth.api.BasePermissionDTO;
import com.melnelor.dcc.security.auth.api.PermissionSupplier;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@DubboService
@Service
public class PermissionSupplierImpl implements PermissionSupplier {

    @Autowired
    AceSvc aceSvc;

    @Override
    public Set<BasePermission> getPermissions(String loginName) {
        List<Ace> userFuncs = aceSvc.getByLoginName(loginName);
        // An empty ACE list gives an empty set.
        Set<BasePermission> perms = new HashSet<>();
        for (Ace ace : userFuncs) {
            perms.add(new BasePermissionDTO(ace.getResourceGuid(), ace.getOperationMasks()));
        }
        return perms;
    }
}
