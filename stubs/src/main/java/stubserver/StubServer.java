// Stand-in for the app's web API, not the real server. It answers every endpoint that the app's
// four HTTP clients call (Retrofit ApiService, RefreshTokenService, OkHttpHelper, RequestHelper)
// with real behaviour over in-memory state: accounts and tokens, children and their progress,
// content from content.json, schools, classrooms, students, teachers, assignments, grades and
// logs. Billing answers unpaid: it grants no subscription, whatever the app reports (only a test
// gives one). Pictures, sounds and PDFs that the answers name are placeholders served under /media/.
//
// Seeded at start:
//   parent        parent@dino.test / parent123, with the child "Sam" (English course)
//   school admin  admin@school.test / admin123 (role teacherAdmin, school 105)
//   teacher       teacher@school.test / teacher123 (role teacher, school 105)
//   classroom     "Class 1A", code DINO1A, course English, teacher Tom, 10 seats, lesson 102 assigned
//   students      Mia (student code 1111) and Leo (2222): log in with DINO1A + the student code
// Access tokens last an hour; /auth/refresh?token=<refresh token> gives a new one (400 for an
// unknown refresh token). A password reset code is printed to standard output, as if mailed.
//
// Start: java -cp <stubs classes>:<gson jar> stubserver.StubServer [port]  (default 8080)
// In tests: StubServer.start(0) picks a free port; url() is the base URL; stop() ends it.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import stubserver.State.ApiError;
import stubserver.State.Req;

public final class StubServer {
    private record Route(String method, String[] segments, Function<Req, Object> handler) {}

    private final HttpServer http;
    private final ExecutorService executor;
    private final boolean log;
    /** Package-private: only code among the tests, in this package, reaches it (to give a subscription). */
    final State state;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, boolean log) throws IOException {
        this.log = log;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        state = new State(url());
        routes(new Endpoints(state));
    }

    /** Starts a server on the port (0 picks a free one), quiet. */
    public static StubServer start(int port) {
        return start(port, false);
    }

    private static StubServer start(int port, boolean log) {
        try {
            StubServer s = new StubServer(port, log);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, http://127.0.0.1:PORT/ with the trailing slash the app's base URLs have. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Runs on the port given (default 8080) and logs each request until the process ends. */
    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, true);
        System.out.println("stubserver: stand-in web API listening on " + s.url());
    }

    private void on(String method, String path, Function<Req, Object> handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    private void routes(Endpoints e) {
        on("POST", "auth/register", e::register);
        on("POST", "auth/login", e::login);
        on("GET", "auth/refresh", e::refresh);
        on("POST", "auth/restore/password", e::restorePassword);
        on("POST", "auth/checkResetPasswordCode", e::checkResetCode);
        on("POST", "auth/check/password", e::newPassword);

        on("GET", "user/get", e::userGet);
        on("PUT", "user/edit", e::userEdit);
        on("PUT", "user/edit/password", e::userPassword);
        on("PUT", "user/avatar", e::userAvatar);
        on("PUT", "user/resetPinByUser", e::resetPin);
        on("DELETE", "user/delete", e::userDelete);

        on("GET", "subuser/all", e::childrenAll);
        on("POST", "subuser/create", e::childCreate);
        on("POST", "subuser/edit", e::childEdit);
        on("DELETE", "subuser/remove/{id}", e::childRemove);
        on("POST", "subuser/course/add", e::courseAdd);
        on("POST", "subuser/course/delete", e::courseDelete);
        on("PUT", "subuser/options/lessonsMode", e::lessonsMode);
        on("PUT", "subuser/points", e::points);
        on("GET", "subuser/statistics/personal", e::statistics);
        on("GET", "children/statistics/personal", e::statistics);
        on("GET", "subuser/statistics/achievements/{id}", e::achievements);
        on("GET", "subuser/statistics/dinosaurs/{id}", e::dinosaurs);
        on("GET", "subuser/{id}", e::childGet);

        on("GET", "course/get/active", e::coursesActive);
        on("GET", "course/all", e::coursesActive);
        on("GET", "course/lessons/get", e::lessonGet);
        on("GET", "course/lessons/unit/get", e::unitGet);
        on("GET", "course/lessons", e::lessonsAll);
        on("GET", "course/units", e::units);
        on("GET", "course/lessons/wordsList", e::wordsList);
        on("POST", "course/lessons/complete", e::lessonComplete);
        on("GET", "thumbnails/all", e::avatars);
        on("GET", "lesson/get/availablelocales", e::availableLocales);
        on("GET", "lesson/get/localizations", e::localizations);
        on("GET", "books", e::books);
        on("GET", "books/{id}", e::book);
        on("GET", "songs", e::songs);
        on("GET", "stories", e::stories);

        on("POST", "log/save", e::logSave);
        on("GET", "log/get", e::logGet);
        on("POST", "log/testReport", e::testReport);
        on("GET", "log/parents/subuser/timeLogs", e::timeLogs);
        on("GET", "log/parents/subuser/latestTestReports", e::latestReports);
        on("GET", "log/parents/subuser/{id}/testReports", e::childReports);
        on("GET", "log/parents/subuser/{id}/testReport/{report}", e::reportDetail);
        on("GET", "log/schools/{s}/classrooms/{c}/students/{st}/testReports", e::studentReports);
        on("GET", "log/schools/{s}/classrooms/{c}/students/{st}/timeLogs", e::studentTimeLogs);

        String cls = "schools/{s}/classrooms/{c}";
        on("GET", "schools/currentStudent", e::currentStudent);
        on("GET", "schools/{s}/classrooms", e::classrooms);
        on("POST", "schools/{s}/classrooms", e::classroomCreate);
        on("GET", cls, e::classroomGet);
        on("PUT", cls, e::classroomUpdate);
        on("GET", cls + "/printStudentList", e::printStudentList);
        on("GET", cls + "/students", e::students);
        on("POST", cls + "/students", e::studentCreate);
        on("GET", cls + "/students/{st}", e::studentGet);
        on("PUT", cls + "/students/{st}", e::studentUpdate);
        on("DELETE", cls + "/students/{st}", e::studentDelete);
        on("GET", cls + "/students/{st}/assignments", e::studentAssignments);
        on("GET", cls + "/students/{st}/grades", e::grades);
        on("POST", cls + "/assignments", e::assignmentCreate);
        on("PUT", cls + "/assignments/{a}", e::assignmentUpdate);
        on("DELETE", cls + "/assignments/{a}", e::assignmentDelete);
        on("POST", cls + "/assignmentsCompleted", e::assignmentCompleted);
        on("GET", "schools/{s}/teachers", e::teachers);
        on("POST", "schools/{s}/teachers", e::teacherCreate);
        on("PUT", "schools/{s}/teachers/{t}", e::teacherUpdate);
        on("DELETE", "schools/{s}/teachers/{t}", e::teacherDelete);

        on("POST", "android/customer", e::androidCustomer);
        on("POST", "manageSubscriptions/trialUsedStatus", e::trialUsed);
        on("GET", "manageSubscriptions/trialUsedStatus", e::trialUsedStatus);
        on("GET", "media/{name}", r -> {
            Media.Blob b = Media.forName(r.params.get(0));
            if (b == null) throw State.notFound("Media");
            return b;
        });
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
        int status = 200;
        Object out;
        try {
            String[] segments = Arrays.stream(path.split("/")).filter(p -> !p.isEmpty())
                    .map(p -> URLDecoder.decode(p, StandardCharsets.UTF_8)).toArray(String[]::new);
            Req req = new Req(query(ex.getRequestURI().getRawQuery()),
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    ex.getRequestHeaders().getFirst("Authorization"));
            boolean pathKnown = false;
            Route route = null;
            for (Route r : routes) {
                if (matches(r.segments, segments, req.params)) {
                    pathKnown = true;
                    if (r.method.equals(method)) {
                        route = r;
                        break;
                    }
                }
                req.params.clear();
            }
            if (route == null) throw new ApiError(pathKnown ? 405 : 404, "No " + method + " " + path + " here");
            synchronized (state) {
                out = route.handler.apply(req);
            }
        } catch (ApiError e) {
            status = e.status;
            out = State.o("clientMessage", e.getMessage());
        } catch (RuntimeException e) {
            status = e instanceof com.google.gson.JsonParseException || e instanceof IllegalStateException
                    || e instanceof UnsupportedOperationException ? 400 : 500;
            out = State.o("clientMessage", status == 400 ? "Malformed request: " + e.getMessage() : "Server error: " + e);
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (out instanceof Media.Blob b) {
            body = b.bytes();
            type = b.type();
        } else {
            body = State.GSON.toJson(out instanceof JsonObject ? out : State.j(out)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        if (log) System.out.println(method + " " + path + " -> " + status);
    }

    private static boolean matches(String[] pattern, String[] segments, List<String> params) {
        if (pattern.length != segments.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) params.add(segments[i]);
            else if (!pattern[i].equals(segments[i])) return false;
        }
        return true;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }
}
