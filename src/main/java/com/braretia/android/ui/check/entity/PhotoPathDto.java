/*
 * Pairs a path string with an AccountTypeDto. The two-argument constructor sets both at once,
 * while the no-arg constructor leaves both null until the setters are called.
 */
package com.braretia.android.ui.check.entity;

import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;

public class PhotoPathDto {

    public PhotoPathDto(String path, AccountTypeDto accountTypeDto) {
        this.path = path;
        this.accountTypeDto = accountTypeDto;
    }

    public PhotoPathDto() {
    }

    /**
     * Kept as given; nothing here checks that the path is non-empty or points to a file.
     */
    private String path;
    private AccountTypeDto accountTypeDto;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public AccountTypeDto getAccountTypeDto() {
        return accountTypeDto;
    }

    public void setAccountTypeDto(AccountTypeDto accountTypeDto) {
        this.accountTypeDto = accountTypeDto;
    }
}
