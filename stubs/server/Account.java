// Stand-in for the app's own account API server (not served by any registry here): the account part
// of the stand-in backend: the signed-in password change of the customers that Shop keeps (seed.json
// "users" and those who signed up in the run), and the profile photos of their family members
// (whose health-record profiles are Records.java's): each uploaded photo is kept and served back
// under /images/ehr/<file id>, the member's "filesafe_file_id".
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Account {

    private final Shop shop;
    private final Records records;
    /** The uploaded photos, by file id. */
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();

    Account(Shop shop, Records records) {
        this.shop = shop;
        this.records = records;
    }

    /** The answer for an account endpoint, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "mst/rest/v1/session/change_password":
                return changePassword(r);
            case "ehr/api/fnf/uploadPhoto":
                return uploadPhoto(r);
            default:
                return null;
        }
    }

    /** A customer's password (mobile_no), changed to new_password when existing_password is theirs. */
    private JsonObject changePassword(Req r) {
        Shop.Customer c = shop.byMobileOrEmail(r.param("mobile_no", ""));
        if (c == null) return fail("NOT_FOUND", "No account for " + r.param("mobile_no", ""));
        if (c.password.isEmpty() || !c.password.equals(r.param("existing_password", ""))) {
            return fail("INVALID_PASSWORD", "The current password you entered is incorrect");
        }
        String password = r.param("new_password", "");
        if (password.isEmpty()) return fail("INVALID_PASSWORD", "Enter a new password");
        c.password = password;
        return ok(new JsonPrimitive("Password changed"));
    }

    /** The photo (part image01) of one of the caller's family members (memberId), which becomes theirs. */
    private JsonObject uploadPhoto(Req r) {
        int memberId = r.intParam("memberId", 0);
        JsonObject member = records.member(r, memberId);
        if (member == null) return fail("MEMBER_NOT_FOUND", "No family member " + memberId);
        byte[] photo = r.files.get("image01");
        if (photo == null || photo.length == 0) return fail("INVALID_INPUT", "Choose a photo");
        String fileId = "member-" + memberId + "-" + (photos.size() + 1) + ".png";
        photos.put(fileId, photo);
        member.addProperty("filesafe_file_id", fileId);
        JsonObject result = new JsonObject();
        result.addProperty("filesafe_file_id", fileId);
        return ok(result);
    }

    /** GET /images/ehr/<file id>: an uploaded photo, as it was sent. */
    void photo(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] photo = photos.get(path.substring(path.lastIndexOf('/') + 1));
        if (photo == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, photo.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(photo);
        }
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("result", result);
        return o;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject reason = new JsonObject();
        reason.addProperty("reason_code", code);
        reason.addProperty("reason_eng", message);
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.add("reason", reason);
        return o;
    }
}
