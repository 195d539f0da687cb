/*
 * Checks the queue of reach records kept by LogReachRecordModelDAO: a record added with
 * addLogReachRecordModelAndCheck is sent to the domain set in LocationManager and is deleted from
 * the store only after a successful send. The first test points the domain at the Backend, waits
 * for the type "1" query to come back empty, then looks for the id among the entries the Backend
 * logged under "ReachLog". The second points the domain at a port nobody listens on and checks
 * that the record is still stored once the attempt is over.
 */
package com.lanbevex.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.JsonElement;
import com.lanbevex.dbOrmLite.dbDAO.LogReachRecordModelDAO;
import com.lanbevex.dbOrmLite.model.LogReachRecordModel;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import account.LocationManager;
import backend.Backend;

/** Reach records wait in the local store and leave it only once the server has taken them. */
@RunWith(AppTestRunner.class)
public class ReachRecordTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
    }

    @Test
    public void aRecordIsSentAndThenRemovedFromTheQueue() {
        LocationManager.getInstance().setDomain(context, Backend.ROOT + "api/");
        LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, record("S1"));

        AppTest.waitFor(() -> LogReachRecordModelDAO.queryLogReachRecordModelList(context, "1").isEmpty());
        boolean received = false;
        for (JsonElement e : Backend.list("ReachLog")) {
            // ORs over every logged entry, so one match anywhere sets it; the id is matched as a
            // JSON fragment of the serialized entry.
            received |= e.toString().contains("\"LogReachRecordID\":\"S1\"");
        }
        assertEquals(true, received);
    }

    @Test
    public void aRecordStaysQueuedWhileTheServerCannotBeReached() throws Exception {
        int port;
        // Binding port 0 gets a free port, and closing the socket at once leaves that port
        // refusing connections.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        LocationManager.getInstance().setDomain(context, "http://127.0.0.1:" + port + "/api/");
        LogReachRecordModelDAO.addLogReachRecordModelAndCheck(context, record("S2"));
        // Waits until OkHttp has no running calls, so the failed send has finished before the
        // queue is checked; an earlier check could pass even if the record were removed
        // afterwards.
        AppTest.waitFor(() -> com.lanbevex.apiDAO.okhttp.OkHttp3Util.getOkHttpClient().dispatcher().runningCallsCount() == 0);

        assertEquals(1, LogReachRecordModelDAO.queryLogReachRecordModelList(context, "1").size());
    }

    /**
     * Type "1" matches the type both tests query by; the create date comes from LocationManager's
     * current date.
     */
    private static LogReachRecordModel record(String id) {
        LogReachRecordModel model = new LogReachRecordModel();
        model.setType("1");
        model.setLogReachRecordID(id);
        model.setCreateDate(LocationManager.getInstance().getCurrentDate());
        return model;
    }
}
