/*
 * Tests UserAccountModelDAO and SearchRecordModelDAO directly on the local database after
 * AppTest.reset. An added account is read back by getUserAccountModelFirst until
 * deleteUserAccountModel removes it. Search records are grouped by page: a record already stored
 * for the same value and page is refused, and deleting one page leaves the others.
 */
package com.lanbevex.dbOrmLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.dbOrmLite.model.UserAccountModel;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The account store keeps the signed-in account; the search history keeps its records per page. */
@RunWith(AppTestRunner.class)
public class AccountStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.reset();
    }

    @Test
    public void keepsTheSignedInAccountUntilLogout() {
        UserAccountModel account = new UserAccountModel();
        account.setUserAccount("0912345678");
        account.setUSR_AccountInfo_ID("A1");
        account.setUSR_MemberInfo_ID("M1");
        UserAccountModelDAO.addUserAccountModel(context, account);

        UserAccountModel stored = UserAccountModelDAO.getUserAccountModelFirst(context);
        assertEquals("A1", stored.getUSR_AccountInfo_ID());
        assertEquals("M1", stored.getUSR_MemberInfo_ID());

        UserAccountModelDAO.deleteUserAccountModel(context);
        // After deletion the store holds no account, so getUserAccountModelFirst returns null
        // rather than an empty model.
        assertNull(UserAccountModelDAO.getUserAccountModelFirst(context));
    }

    @Test
    public void searchHistoryIsKeptPerPageWithoutDuplicates() {
        SearchRecordModelDAO.addSearchRecordModel(context, record("coffee", "store"));
        // A second add of the same value on the same page returns null, which is how the DAO
        // reports the duplicate; the same value on another page is a separate record.
        assertNull(SearchRecordModelDAO.addSearchRecordModel(context, record("coffee", "store")));
        SearchRecordModelDAO.addSearchRecordModel(context, record("coffee", "story"));

        assertEquals(1, SearchRecordModelDAO.querySearchRecordModelByPage(context, "store").size());
        SearchRecordModelDAO.deleteSearchRecordModelByPage(context, "store");
        // Deleting by page removes only that page's records, so the "story" record is still there.
        assertEquals(0, SearchRecordModelDAO.querySearchRecordModelByPage(context, "store").size());
        assertEquals(1, SearchRecordModelDAO.querySearchRecordModelByPage(context, "story").size());
    }

    private static SearchRecordModel record(String value, String page) {
        SearchRecordModel model = new SearchRecordModel();
        model.setValue(value);
        model.setPage(page);
        return model;
    }
}
