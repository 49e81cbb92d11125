package uni.UNI9B1BC45.network;

import java.io.IOException;

import k6.f_2;

import v5.e0_2;

public class StringResponseBodyConverter implements f_2<e0_2, String> {

    @Override
    public String a(e0_2 responseBody) throws IOException {
        // The finally block closes the body even when reading it throws.
        try {
            return responseBody.p();
        } finally {
            responseBody.close();
        }
    }
}
