package com.evdetix.app.mall;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.SharedBase;

import java.util.function.BooleanSupplier;

import org.junit.Test;

/** Commerce (issue 9): the mall's screens, reached as the app reaches them. */
public class MallTest extends SharedBase {
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            settle(1);
        }
        assertTrue(what, done.getAsBoolean());
    }

    View route(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return next().getWindow().getDecorView();
    }

    @Test
    public void mallHomeShowsTheTemplateModules() throws Exception {
        serve("/micro-template-server/customer/v2/template/detail", "{\"search\":\"Tang\",\"content\":["
                + "{\"type\":6,\"data\":{\"title\":\"Poetry Shelf\",\"imgList\":[]}}]}");
        View root = route("/app/book_mall_activity");
        await("module shown", () -> shows(root, "Poetry Shelf"));
    }
}
