package uni.app.utils;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

/** The login and register requests send their form (JSON text, checked by the login tests) under the form content type. */
public class AppUtilsTest {

    @Test
    public void formBodyGoesUnderTheFormType() {
        // The charset parameter is part of the compared string, so it must match too.
        assertEquals("application/x-www-form-urlencoded; charset=utf-8",
                AppUtils.formBody(Collections.singletonMap("tel", "13800000000")).contentType().toString());
    }
}
