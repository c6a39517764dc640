// Stand-in for the app's web API, not the real server: what each endpoint does over State.
// Reads answer the shapes the app's response models read; writes answer {} where the app
// reads nothing back; errors throw State.ApiError, which StubServer turns into
// {"clientMessage": "..."} with a 4xx status.
package stubserver;

import static stubserver.State.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import stubserver.State.Account;
import stubserver.State.ApiError;
import stubserver.State.Assignment;
import stubserver.State.Child;
import stubserver.State.Classroom;
import stubserver.State.Done;
import stubserver.State.Log;
import stubserver.State.Report;
import stubserver.State.Req;
import stubserver.State.School;
import stubserver.State.Student;

final class Endpoints {
    private static final JsonObject OK = new JsonObject();
    private final State s;

    Endpoints(State s) {
        this.s = s;
    }

    private static String need(Req r, String key) {
        String v = r.s(key);
        if (v == null || v.isBlank()) throw new ApiError(400, key + " is required");
        return v.trim();
    }

    private Account byEmail(String email) {
        return s.accounts.values().stream().filter(a -> a.email != null && a.email.equalsIgnoreCase(email))
                .findFirst().orElse(null);
    }

    // ---- auth ----

    /** Parent sign-up: the account, and a first child when a child name is given. */
    Object register(Req r) {
        String email = need(r, "email"), password = need(r, "password");
        if (!email.contains("@")) throw new ApiError(400, "Enter a valid email");
        if (byEmail(email) != null) throw new ApiError(400, "This email is already registered");
        Account a = s.account(email, password, null, null, "parent", null);
        String name = r.s("nickname") != null ? r.s("nickname") : r.s("childName");
        if (name != null && !name.isBlank()) {
            Integer age = r.i("ageRange") != null ? r.i("ageRange") : r.i("childAge");
            Integer course = r.i("courseId") != null ? r.i("courseId") : s.courses.keySet().iterator().next();
            Integer avatar = r.i("avatarId");
            s.addChild(a.id, name.trim(), age == null ? 3 : age, avatar == null ? 1 : avatar, s.course(course).get("id").getAsInt());
        }
        JsonObject reply = s.issueTokens(a);
        reply.add("user", s.user(a));
        reply.addProperty("message", "Registered");
        return reply;
    }

    /** E-mail and password, or classroom code and student code. */
    Object login(Req r) {
        Account a;
        if (r.s("classroomCode") != null || r.s("studentCode") != null) {
            String cc = need(r, "classroomCode"), sc = need(r, "studentCode");
            Student st = s.students.values().stream()
                    .filter(x -> x.code.equalsIgnoreCase(sc) && s.classrooms.get(x.classroomId).code.equalsIgnoreCase(cc))
                    .findFirst().orElseThrow(() -> new ApiError(400, "Wrong classroom code or student code"));
            a = s.accounts.get(st.accountId);
        } else {
            a = byEmail(need(r, "email"));
            if (a == null || !Objects.equals(a.password, r.s("password"))) throw new ApiError(400, "Wrong email or password");
        }
        return s.issueTokens(a);
    }

    /**
     * A new access token for a known refresh token; the refresh token stays. An unknown one gets 400, which the
     * app's callers take as a lost session, not 401: the workers send this request through the interceptor that
     * refreshes on a 401.
     */
    Object refresh(Req r) {
        String rt = r.query.get("token");
        Integer id = rt == null ? null : s.refresh.get(rt);
        if (id == null) throw new ApiError(400, "Unknown refresh token");
        Account a = s.accounts.get(id);
        return s.tokenReply(a, s.newAccess(a), rt);
    }

    /** Makes and keeps a 6-digit code; it is "mailed" to the server's log. */
    Object restorePassword(Req r) {
        Account a = byEmail(need(r, "email"));
        if (a == null) throw State.notFound("User");
        a.resetCode = String.format("%06d", s.random.nextInt(1_000_000));
        System.out.println("stubserver: password reset code for " + a.email + " is " + a.resetCode);
        return OK;
    }

    private Account withCode(Req r) {
        Account a = byEmail(need(r, "email"));
        if (a == null) throw State.notFound("User");
        if (a.resetCode == null || !a.resetCode.equals(need(r, "resetCode"))) throw new ApiError(400, "Wrong reset code");
        return a;
    }

    Object checkResetCode(Req r) {
        withCode(r);
        return OK;
    }

    Object newPassword(Req r) {
        Account a = withCode(r);
        a.password = need(r, "newPassword");
        a.resetCode = null;
        return OK;
    }

    // ---- user ----

    Object userGet(Req r) {
        Account a = s.me(r);
        JsonObject reply = s.user(a);
        reply.add("user", s.user(a));
        reply.add("actualSubscriptions", State.j(a.subscriptions(false)));
        reply.add("expiredSubscriptions", State.j(a.subscriptions(true)));
        reply.add("accessibleCourses", new JsonArray());
        reply.addProperty("trial", 0);
        return reply;
    }

    private Account self(Req r) {
        Account a = s.me(r);
        Integer id = r.i("id");
        if (id != null && id != a.id) throw new ApiError(403, "You can only change your own account");
        return a;
    }

    Object userEdit(Req r) {
        Account a = self(r);
        String email = r.s("email");
        if (email != null && !email.isBlank()) {
            Account other = byEmail(email.trim());
            if (other != null && other != a) throw new ApiError(400, "This email is already registered");
            a.email = email.trim();
        }
        if (r.s("firstName") != null) a.firstName = r.s("firstName");
        if (r.s("lastName") != null) a.lastName = r.s("lastName");
        if (r.s("pin") != null) a.pin = r.s("pin");
        if (r.s("timeZone") != null) a.timeZone = r.s("timeZone");
        return OK;
    }

    Object userPassword(Req r) {
        Account a = self(r);
        a.password = need(r, "newPassword");
        String rt = s.refresh.entrySet().stream().filter(e -> e.getValue() == a.id).map(Map.Entry::getKey)
                .findFirst().orElse(null);
        return o("userId", a.id, "role", a.role, "type", "Bearer", "accessToken", r.token, "refreshToken", rt);
    }

    Object userAvatar(Req r) {
        Account a = s.me(r);
        Integer id = r.i("avatarId");
        if (s.avatar(id) == null) throw State.notFound("Avatar");
        a.avatarId = id;
        return OK;
    }

    Object resetPin(Req r) {
        Account a = s.me(r);
        if (!Objects.equals(a.password, r.s("password"))) throw new ApiError(400, "Wrong password");
        a.pin = need(r, "newPin");
        return OK;
    }

    Object userDelete(Req r) {
        Account a = s.me(r);
        for (Child c : s.childrenOf(a)) s.children.remove(c.id);
        s.forget(a);
        return OK;
    }

    // ---- children ----

    Object childrenAll(Req r) {
        return s.childrenOf(s.me(r)).stream().map(s::childJson).collect(Collectors.toList());
    }

    Object childGet(Req r) {
        return s.childJson(s.child(r, r.p(0)));
    }

    Object childCreate(Req r) {
        Account a = s.me(r);
        String name = need(r, "nickname");
        Integer age = r.i("ageRange"), avatar = r.i("avatarId"), course = r.i("courseId");
        if (avatar != null && s.avatar(avatar) == null) throw State.notFound("Avatar");
        Child c = s.addChild(a.id, name, age == null ? 3 : age, avatar == null ? 1 : avatar,
                course == null ? s.courses.keySet().iterator().next() : s.course(course).get("id").getAsInt());
        JsonObject json = s.childJson(c);
        return o("subuser", json, "child", json);
    }

    Object childEdit(Req r) {
        Child c = s.child(r, r.i("id"));
        if (r.s("name") != null && !r.s("name").isBlank()) c.name = r.s("name").trim();
        if (r.i("age") != null) c.ageRange = r.i("age");
        if (r.i("avatarId") != null) {
            if (s.avatar(r.i("avatarId")) == null) throw State.notFound("Avatar");
            c.avatarId = r.i("avatarId");
        }
        return s.childJson(c);
    }

    Object childRemove(Req r) {
        Child c = s.child(r, r.p(0));
        s.children.remove(c.id);
        return o("removedSubuser", c.id);
    }

    Object courseAdd(Req r) {
        Child c = s.child(r, r.i("subuserId"));
        s.addCourse(c, s.course(r.i("courseId")).get("id").getAsInt());
        return OK;
    }

    Object courseDelete(Req r) {
        Child c = s.child(r, r.i("subuserId"));
        Integer course = r.i("courseId");
        if (!c.courses.remove(course)) throw State.notFound("Course of this child");
        c.options.remove(course);
        return OK;
    }

    Object lessonsMode(Req r) {
        Child c = s.child(r, r.i("subuserId"));
        c.lessonMode = Boolean.TRUE.equals(r.b("lessonMode"));
        return OK;
    }

    /** Adds points; negative points spend them, never below zero. */
    Object points(Req r) {
        Child c = s.child(r, r.i("subuserId"));
        Integer p = r.i("points");
        if (p == null) throw new ApiError(400, "points is required");
        if (c.currentPoints + p < 0) throw new ApiError(400, "Not enough points");
        c.currentPoints += p;
        if (p > 0) c.totalPoints += p;
        return OK;
    }

    Object statistics(Req r) {
        Child c = s.child(r, r.q("subuserId"));
        Integer course = r.q("courseId") != null ? r.q("courseId") : c.courses.isEmpty() ? null : c.courses.get(0);
        int stars = c.done.values().stream().filter(d -> Objects.equals(d.courseId, course)).mapToInt(d -> d.stars).sum();
        return o("subuserId", c.id, "courseId", course, "achievements", c.achievements.size(), "dinosaurs", c.dinos.size(),
                "stars", stars, "progress", course == null ? 0 : s.progress(c, course));
    }

    Object achievements(Req r) {
        Child c = s.child(r, r.p(0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.content.getAsJsonArray("achievements")) {
            JsonObject a = e.getAsJsonObject();
            int id = a.get("id").getAsInt();
            String slug = State.slug(a.get("name").getAsString());
            long[] got = c.achievements.get(id);
            out.add(o("id", id, "name", a.get("name"), "description", a.get("description"), "type", a.get("type"),
                    "src", s.url("ach-" + slug + ".png"), "ghostSrc", s.url("ach-" + slug + "-ghost.png"),
                    "createdAt", State.T0, "updatedAt", State.T0,
                    "subuserAchievements", got == null ? List.of() : List.of(o("id", got[0], "subuserId", c.id,
                            "achievementId", id, "createdAt", State.iso(got[1]), "updatedAt", State.iso(got[1])))));
        }
        return out;
    }

    Object dinosaurs(Req r) {
        Child c = s.child(r, r.p(0));
        return s.dinosaurs.keySet().stream().map(id -> s.dinosaurJson(id, c)).collect(Collectors.toList());
    }

    // ---- courses and lessons ----

    Object coursesActive(Req r) {
        return s.courses.keySet().stream().map(s::courseJson).collect(Collectors.toList());
    }

    Object avatars(Req r) {
        return new ArrayList<>(s.avatars.values());
    }

    private Child optionalChild(Req r, String key) {
        Integer id = r.q(key);
        if (id == null) {
            s.me(r);
            return null;
        }
        return s.child(r, id);
    }

    /** One lesson in full; for a child it is also remembered as the last one opened. */
    Object lessonGet(Req r) {
        Child c = optionalChild(r, "subuserId");
        JsonObject l = s.lessonSpec(r.q("lessonId"));
        JsonObject json = s.lessonJson(l, c, null);
        json.add("unit", s.unitJson(s.units.get(l.get("unitId").getAsInt())));
        if (c != null && c.options.containsKey(l.get("courseId").getAsInt())) {
            c.options.get(l.get("courseId").getAsInt())[2] = l.get("id").getAsInt();
        }
        return json;
    }

    /** The child's current unit of a course, or the unit asked for, which becomes the current one. */
    Object unitGet(Req r) {
        Child c = s.child(r, r.q("subuserId"));
        int course = s.course(r.q("courseId")).get("id").getAsInt();
        List<JsonObject> us = s.courseUnits(course);
        if (us.isEmpty()) throw State.notFound("Unit");
        s.addCourse(c, course);
        int[] opt = c.options.get(course);
        Integer asked = r.q("unitId");
        int index = 0;
        for (int i = 0; i < us.size(); i++) {
            int id = us.get(i).get("id").getAsInt();
            if (asked != null ? asked == id : opt[1] == id) index = i;
        }
        if (asked != null && us.get(index).get("id").getAsInt() != asked) throw State.notFound("Unit");
        opt[1] = us.get(index).get("id").getAsInt();
        Integer prev = index > 0 ? us.get(index - 1).get("id").getAsInt() : null;
        Integer next = index + 1 < us.size() ? us.get(index + 1).get("id").getAsInt() : null;
        JsonObject unit = s.unitPlan(us.get(index), c, null);
        unit.addProperty("prevUnitId", prev);
        unit.addProperty("nextUnitId", next);
        unit.addProperty("isFirst", index == 0);
        return o("courseWithUnit", o("options", List.of(s.optionJson(c, course)), "units", List.of(unit)),
                "unitsPaginate", o("prevUnitId", prev, "nextUnitId", next, "currentUnitId", opt[1],
                        "totalUnits", us.size(), "currentUnitIndex", index));
    }

    /** Every unit of a course with its lessons, for a child. */
    Object lessonsAll(Req r) {
        Child c = s.child(r, r.q("subuserId"));
        int course = s.course(r.q("courseId")).get("id").getAsInt();
        List<JsonObject> us = s.courseUnits(course);
        JsonArray out = new JsonArray();
        for (int i = 0; i < us.size(); i++) {
            JsonObject u = s.unitPlan(us.get(i), c, null);
            u.addProperty("prevUnitId", i > 0 ? us.get(i - 1).get("id").getAsInt() : null);
            u.addProperty("nextUnitId", i + 1 < us.size() ? us.get(i + 1).get("id").getAsInt() : null);
            u.addProperty("isFirst", i == 0);
            out.add(u);
        }
        JsonObject opt = s.optionJson(c, course);
        return o("options", opt == null ? List.of() : List.of(opt), "units", out);
    }

    /** Units of a course page by page, for a child (progress) or a classroom (assignments). */
    Object units(Req r) {
        Child c = r.q("subuserId") == null ? null : s.child(r, r.q("subuserId"));
        Classroom cls = null;
        if (r.q("classroomId") != null) {
            cls = s.classrooms.get(r.q("classroomId"));
            if (cls == null) throw State.notFound("Classroom");
            s.school(r, cls.schoolId);
        }
        if (c == null && cls == null) s.me(r);
        Integer courseId = r.q("courseId") != null ? r.q("courseId") : cls != null ? (Integer) cls.courseId
                : c != null && !c.courses.isEmpty() ? c.courses.get(0) : null;
        int course = s.course(courseId).get("id").getAsInt();
        int size = r.q("size") == null ? 10 : Math.max(1, r.q("size")), page = r.q("page") == null ? 1 : Math.max(1, r.q("page"));
        List<JsonObject> us = s.courseUnits(course);
        JsonArray items = new JsonArray();
        for (JsonObject u : us.subList(Math.min(us.size(), (page - 1) * size), Math.min(us.size(), page * size))) {
            items.add(s.unitPlan(u, c, cls));
        }
        return o("currentPage", page, "totalItems", us.size(), "totalPages", Math.max(1, (us.size() + size - 1) / size), "items", items);
    }

    Object wordsList(Req r) {
        s.me(r);
        JsonObject l = s.lessonSpec(r.q("lessonId"));
        List<String> words = new ArrayList<>();
        if (l.has("words")) l.getAsJsonArray("words").forEach(w -> words.add(w.getAsString()));
        else for (JsonElement q : l.getAsJsonArray("_questions")) if (q.getAsJsonObject().has("text")) words.add(q.getAsJsonObject().get("text").getAsString());
        List<String> distinct = words.stream().distinct().toList();
        return o("pdf", s.url(State.slug(l.get("name").getAsString()) + "-words.pdf"), "wordsCount", distinct.size(), "wordsList", distinct);
    }

    /** Records a finished lesson: best progress, repeats, stars as points, a new dinosaur, achievements. */
    Object lessonComplete(Req r) {
        Child c = s.child(r, r.i("subuserId"));
        JsonObject l = s.lessonSpec(r.i("lessonId"));
        int lessonId = l.get("id").getAsInt();
        int progress = Math.max(0, Math.min(100, r.i("progress") == null ? 100 : r.i("progress")));
        int stars = Math.max(0, r.i("childStars") == null ? 0 : r.i("childStars"));
        Done d = c.done.get(lessonId);
        if (d == null) {
            d = new Done();
            d.id = s.nextId++;
            d.lessonId = lessonId;
            d.courseId = l.get("courseId").getAsInt();
            c.done.put(lessonId, d);
        }
        d.progress = Math.max(d.progress, progress);
        d.repeat++;
        d.stars = Math.max(d.stars, stars);
        d.updated = System.currentTimeMillis();
        c.currentPoints += stars;
        c.totalPoints += stars;
        JsonObject earned = s.doneJson(c, d);
        if (l.has("dinosaurId") && !c.dinos.containsKey(l.get("dinosaurId").getAsInt())) {
            int dino = l.get("dinosaurId").getAsInt();
            c.dinos.put(dino, new long[] {s.nextId++, System.currentTimeMillis()});
            earned.add("dinosaur", s.dinosaurJson(dino, c));
        }
        s.award(c);
        return o("earnedLesson", earned);
    }

    Object availableLocales(Req r) {
        s.me(r);
        JsonObject l = s.lessonSpec(r.q("id"));
        List<String> out = new ArrayList<>(List.of(s.course(l.get("courseId").getAsInt()).get("alpha_2").getAsString()));
        var texts = s.lessonTexts(l);
        for (Map.Entry<String, JsonElement> e : s.content.getAsJsonObject("localizations").entrySet()) {
            if (!out.contains(e.getKey()) && texts.stream().anyMatch(e.getValue().getAsJsonObject()::has)) out.add(e.getKey());
        }
        return out;
    }

    /** The lesson's texts in one locale: the course's own language as written, others as translated. */
    Object localizations(Req r) {
        s.me(r);
        JsonObject l = s.lessonSpec(r.q("id"));
        String locale = r.query.get("locale");
        if (locale == null || locale.isBlank()) throw new ApiError(400, "locale is required");
        boolean own = locale.equals(s.course(l.get("courseId").getAsInt()).get("alpha_2").getAsString());
        JsonObject table = s.content.getAsJsonObject("localizations").getAsJsonObject(locale);
        List<JsonObject> out = new ArrayList<>();
        for (String text : s.lessonTexts(l)) {
            String tr = own ? text : table != null && table.has(text) ? table.get(text).getAsString() : null;
            if (tr == null) continue;
            int id = s.words.get(text);
            out.add(o("id", id * 100 + out.size(), "localizationId", id, "locale", locale, "text", tr,
                    "audioSrc", s.url((own ? "" : locale + "-") + State.slug(tr) + ".mp3")));
        }
        return out;
    }

    // ---- books, songs, stories ----

    private JsonObject completedByLog(Child c, String url) {
        if (c == null || s.logs.stream().noneMatch(g -> g.childId() == c.id && g.url().equals(url))) return null;
        return o("childId", c.id, "video", true, "game", false, "test", false, "progress", 100);
    }

    /** Books of a course, filtered by category and title, sorted and paged. */
    Object books(Req r) {
        Child c = optionalChild(r, "subuserId");
        Integer course = r.q("courseId"), category = r.q("categoryId");
        String search = r.query.getOrDefault("searchStr", "").toLowerCase(), sort = r.query.getOrDefault("sortBy", "");
        List<JsonObject> found = s.books.values().stream()
                .filter(b -> course == null || b.get("courseId").getAsInt() == course)
                .filter(b -> category == null || category <= 0 || b.get("categoryId").getAsInt() == category)
                .filter(b -> b.get("title").getAsString().toLowerCase().contains(search))
                .sorted(Comparator.comparing(b -> sort.contains("title") ? b.get("title").getAsString()
                        : String.format("%09d", b.get("id").getAsInt())))
                .toList();
        int size = 10, page = r.q("page") == null ? 1 : Math.max(1, r.q("page"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject b : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            JsonObject json = bookJson(b);
            json.remove("pages");
            json.add("completed", completedByLog(c, "profile/books/" + b.get("id").getAsInt()));
            items.add(json);
        }
        return o("paginator", State.paginator(found.size(), page, size), "books", items);
    }

    private JsonObject bookJson(JsonObject b) {
        int id = b.get("id").getAsInt();
        String slug = State.slug(b.get("title").getAsString());
        List<JsonObject> pages = new ArrayList<>();
        for (JsonElement p : b.getAsJsonArray("pages")) {
            int n = pages.size() + 1;
            pages.add(o("id", id * 100 + n, "bookId", id, "pageNumber", n, "text", p.getAsString(),
                    "picture", s.url(slug + "-" + n + ".png"), "audio", s.url(slug + "-" + n + ".mp3")));
        }
        return o("id", id, "bookIdOld", id, "langId", b.get("courseId"), "categoryId", b.get("categoryId"),
                "title", b.get("title"), "slug", slug, "coverImage", s.url(slug + "-cover.png"), "pages", pages);
    }

    Object book(Req r) {
        s.me(r);
        JsonObject b = s.books.get(r.p(0));
        if (b == null) throw State.notFound("Book");
        return bookJson(b);
    }

    /** Songs or stories of a course, paged; done ones are those the child has a time log for. */
    private Object media(Req r, String key, String logPath) {
        Child c = optionalChild(r, "subuserId");
        Integer course = r.q("courseId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.content.getAsJsonArray(key)) {
            JsonObject m = e.getAsJsonObject();
            if (course != null && m.get("courseId").getAsInt() != course) continue;
            String slug = State.slug(m.get("name").getAsString());
            found.add(o("id", m.get("id"), "courseId", m.get("courseId"), "name", m.get("name"),
                    "coverImage", s.url(slug + ".png"), "src", s.url(slug + ".mp4"),
                    "completed", completedByLog(c, logPath + m.get("id").getAsInt())));
        }
        int size = 10, page = r.q("page") == null ? 1 : Math.max(1, r.q("page"));
        return o("paginator", State.paginator(found.size(), page, size),
                key, found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size)));
    }

    Object songs(Req r) {
        return media(r, "songs", "profile/song/");
    }

    Object stories(Req r) {
        return media(r, "stories", "profile/story/");
    }

    // ---- logs and reports ----

    Object logSave(Req r) {
        JsonObject sub = r.body().has("subuser") && r.body().get("subuser").isJsonObject() ? r.body().getAsJsonObject("subuser") : null;
        Child c = s.child(r, sub == null || !sub.has("id") ? null : sub.get("id").getAsInt());
        Integer period = r.i("period");
        if (period == null || period < 0) throw new ApiError(400, "period is required");
        s.logs.add(new Log(c.id, System.currentTimeMillis(), period, r.s("url") == null ? "" : r.s("url")));
        return OK;
    }

    Object logGet(Req r) {
        return s.practice(s.child(r, r.q("subuserId")), r.query.get("firstDay"), r.query.get("lastDay"));
    }

    Object timeLogs(Req r) {
        List<JsonObject> out = new ArrayList<>();
        long weekAgo = System.currentTimeMillis() - 7 * 86_400_000L;
        for (Child c : s.childrenOf(s.me(r))) {
            List<Log> mine = s.logs.stream().filter(g -> g.childId() == c.id).toList();
            int total = mine.stream().mapToInt(Log::seconds).sum();
            int week = mine.stream().filter(g -> g.at() >= weekAgo).mapToInt(Log::seconds).sum();
            out.add(o("subuser", s.childJson(c), "timeLog", o("subuserId", c.id,
                    "totalTime", total == 0 ? null : String.valueOf(State.round(total / 60.0)),
                    "dailyTime", String.valueOf(State.round(week / 60.0 / 7)),
                    "lastDayActive", mine.isEmpty() ? null : State.iso(mine.get(mine.size() - 1).at()))));
        }
        return out;
    }

    /** Keeps a finished test: each answer marked with the child's pick, right answers counted. */
    Object testReport(Req r) {
        Child c = s.child(r, r.i("subuserId"));
        Report rep = new Report();
        rep.id = s.nextId++;
        rep.childId = c.id;
        rep.lessonId = s.lessonSpec(r.i("lessonId")).get("id").getAsInt();
        rep.progress = r.i("progress") == null ? 0 : r.i("progress");
        rep.items = new JsonArray();
        JsonElement posted = r.body().get("reports");
        if (posted == null || !posted.isJsonArray()) throw new ApiError(400, "reports is required");
        boolean[] right = new boolean[1];
        for (JsonElement e : posted.getAsJsonArray()) {
            rep.items.add(s.reportItem(e.getAsJsonObject(), right));
            if (right[0]) rep.correct++;
        }
        s.reports.put(rep.id, rep);
        return OK;
    }

    private List<Report> reportsOf(Child c, Integer courseId) {
        return s.reports.values().stream().filter(x -> x.childId == c.id)
                .filter(x -> courseId == null || s.lessonSpec(x.lessonId).get("courseId").getAsInt() == courseId)
                .sorted(State.newestFirst()).toList();
    }

    /** For each of the caller's children, the newest report of each lesson. */
    Object latestReports(Req r) {
        Integer course = r.q("courseId");
        List<JsonObject> out = new ArrayList<>();
        for (Child c : s.childrenOf(s.me(r))) {
            List<Integer> seen = new ArrayList<>();
            List<JsonObject> latest = new ArrayList<>();
            for (Report x : reportsOf(c, course)) {
                if (!seen.contains(x.lessonId)) {
                    seen.add(x.lessonId);
                    latest.add(s.reportJson(x, false));
                }
            }
            out.add(o("subuser", s.childJson(c), "testReports", latest));
        }
        return out;
    }

    Object childReports(Req r) {
        Child c = s.child(r, r.p(0));
        return List.of(o("subuser", s.childJson(c),
                "testReports", reportsOf(c, r.q("courseId")).stream().map(x -> s.reportJson(x, false)).toList()));
    }

    /** One report, its items as a JSON text, as the detail screens read it. */
    Object reportDetail(Req r) {
        Child c = s.child(r, r.p(0));
        Report rep = s.reports.get(r.p(1));
        if (rep == null || rep.childId != c.id) throw State.notFound("Test report");
        return List.of(s.reportJson(rep, true));
    }

    /** A student's reports grouped by unit and test lesson, for the teacher. */
    Object studentReports(Req r) {
        Student st = s.student(r, r.p(0), r.p(1), r.p(2));
        Child c = s.children.get(st.childId);
        int course = r.q("courseId") != null ? r.q("courseId") : s.classrooms.get(st.classroomId).courseId;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.courseUnits(course)) {
            List<JsonObject> ls = new ArrayList<>();
            for (JsonElement le : u.getAsJsonArray("lessons")) {
                JsonObject l = le.getAsJsonObject();
                int type = l.get("typeId").getAsInt(), id = l.get("id").getAsInt();
                if (type != 3 && type != 4) continue;
                ls.add(o("id", id, "name", l.get("name"), "slug", State.slug(l.get("name").getAsString()), "typeId", type,
                        "unitId", u.get("id"), "dinosaurId", l.get("dinosaurId"),
                        "testReports", reportsOf(c, course).stream().filter(x -> x.lessonId == id).map(x -> s.reportJson(x, false)).toList()));
            }
            if (ls.isEmpty()) continue;
            JsonObject unit = s.unitJson(u);
            unit.add("lessons", State.j(ls));
            out.add(unit);
        }
        return out;
    }

    Object studentTimeLogs(Req r) {
        Student st = s.student(r, r.p(0), r.p(1), r.p(2));
        return s.practice(s.children.get(st.childId), r.query.get("firstDay"), r.query.get("lastDay"));
    }

    // ---- schools ----

    Object currentStudent(Req r) {
        Account a = s.me(r);
        if (a.studentId == null) throw new ApiError(404, "This account is not a student");
        return s.studentJson(s.students.get(a.studentId));
    }

    Object classrooms(Req r) {
        School school = s.school(r, r.p(0));
        return s.classrooms.values().stream().filter(c -> c.schoolId == school.id).map(s::classroomJson).toList();
    }

    private void fillClassroom(Req r, Classroom c, School school) {
        String name = need(r, "classroomName");
        int course = s.course(r.i("courseId")).get("id").getAsInt();
        Account t = s.accounts.get(r.i("teacher") == null ? -1 : r.i("teacher"));
        if (t == null || !s.staffOf(t, school.id)) throw State.notFound("Teacher");
        int allocated = r.i("allocatedStudents") == null ? 0 : r.i("allocatedStudents");
        int free = school.seats - s.classrooms.values().stream()
                .filter(x -> x.schoolId == school.id && x != c).mapToInt(x -> x.allocated).sum();
        if (allocated < s.studentsOf(c).size() || allocated > free) {
            throw new ApiError(400, "Allocate between " + s.studentsOf(c).size() + " and " + free + " students");
        }
        c.name = name;
        c.courseId = course;
        c.teacherId = t.id;
        c.allocated = allocated;
        c.lessonMode = Boolean.TRUE.equals(r.b("lessonMode"));
    }

    Object classroomCreate(Req r) {
        School school = s.school(r, r.p(0));
        Classroom c = new Classroom();
        c.schoolId = school.id;
        fillClassroom(r, c, school);
        c.id = s.nextId++;
        c.code = s.newCode();
        s.classrooms.put(c.id, c);
        return OK;
    }

    Object classroomGet(Req r) {
        Account me = s.me(r);
        Classroom c = s.classroom(r.p(0), r.p(1));
        Student mine = me.studentId == null ? null : s.students.get(me.studentId);
        if (!s.staffOf(me, c.schoolId) && (mine == null || mine.classroomId != c.id)) s.school(r, c.schoolId);
        return s.classroomJson(c);
    }

    Object classroomUpdate(Req r) {
        School school = s.school(r, r.p(0));
        fillClassroom(r, s.classroom(school.id, r.p(1)), school);
        return OK;
    }

    Object printStudentList(Req r) {
        School school = s.school(r, r.p(0));
        Classroom c = s.classroom(school.id, r.p(1));
        List<String> lines = new ArrayList<>(List.of(school.name, c.name + " - classroom code " + c.code, ""));
        for (Student st : s.studentsOf(c)) lines.add(s.children.get(st.childId).name + " - student code " + st.code);
        return o("pdf", "data:application/pdf;base64," + java.util.Base64.getEncoder().encodeToString(Media.pdf(lines)));
    }

    Object students(Req r) {
        School school = s.school(r, r.p(0));
        return o("students", s.studentsOf(s.classroom(school.id, r.p(1))).stream().map(s::studentJson).toList());
    }

    private String studentCode(Req r, Classroom c, Student self) {
        String code = need(r, "studentCode");
        if (s.studentsOf(c).stream().anyMatch(x -> x != self && x.code.equalsIgnoreCase(code))) {
            throw new ApiError(400, "This student code is already used in the classroom");
        }
        return code;
    }

    Object studentCreate(Req r) {
        School school = s.school(r, r.p(0));
        Classroom c = s.classroom(school.id, r.p(1));
        if (s.studentsOf(c).size() >= c.allocated) throw new ApiError(400, "The classroom has no free seats");
        String name = need(r, "nickname"), code = studentCode(r, c, null);
        Integer avatar = r.i("avatarId");
        if (avatar != null && s.avatar(avatar) == null) throw State.notFound("Avatar");
        s.addStudent(c, name, avatar == null ? 1 : avatar, code);
        return OK;
    }

    Object studentGet(Req r) {
        return o("student", s.studentJson(s.student(r, r.p(0), r.p(1), r.p(2))));
    }

    Object studentUpdate(Req r) {
        s.school(r, r.p(0));
        Student st = s.student(r, r.p(0), r.p(1), r.p(2));
        Child c = s.children.get(st.childId);
        st.code = studentCode(r, s.classrooms.get(st.classroomId), st);
        c.name = need(r, "nickname");
        Integer avatar = r.i("avatarId");
        if (avatar != null) {
            if (s.avatar(avatar) == null) throw State.notFound("Avatar");
            c.avatarId = avatar;
        }
        return OK;
    }

    Object studentDelete(Req r) {
        s.school(r, r.p(0));
        Student st = s.student(r, r.p(0), r.p(1), r.p(2));
        s.students.remove(st.id);
        s.children.remove(st.childId);
        s.forget(s.accounts.get(st.accountId));
        s.assignments.values().forEach(a -> a.completed.remove(st.id));
        return OK;
    }

    /** All of a student's assignments, or with all=false only the unfinished ones, by due date. */
    Object studentAssignments(Req r) {
        Student st = s.student(r, r.p(0), r.p(1), r.p(2));
        boolean all = !"false".equals(r.query.get("all"));
        return s.assignments.values().stream().filter(a -> a.classroomId == st.classroomId)
                .filter(a -> all || !a.completed.containsKey(st.id))
                .sorted(Comparator.comparing((Assignment a) -> a.dueDate))
                .map(a -> s.assignmentJson(a, st.id)).toList();
    }

    /** Mean progress of finished assignments: tests (3, 4), worksheets (10), the rest, and all. */
    Object grades(Req r) {
        Student st = s.student(r, r.p(0), r.p(1), r.p(2));
        double[] sum = new double[4];
        int[] n = new int[4];
        for (Assignment a : s.assignments.values()) {
            Done d = a.completed.get(st.id);
            if (a.classroomId != st.classroomId || d == null) continue;
            int type = s.lessonSpec(a.lessonId).get("typeId").getAsInt();
            int k = type == 3 || type == 4 ? 1 : type == 10 ? 2 : 0;
            sum[k] += d.progress;
            n[k]++;
            sum[3] += d.progress;
            n[3]++;
        }
        double[] g = new double[4];
        for (int k = 0; k < 4; k++) g[k] = n[k] == 0 ? 0.0 : State.round(sum[k] / n[k]);
        return o("activityGrade", g[0], "testGrade", g[1], "worksheetGrade", g[2], "overallGrade", g[3]);
    }

    private Assignment assignment(Classroom c, int id) {
        Assignment a = s.assignments.get(id);
        if (a == null || a.classroomId != c.id) throw State.notFound("Assignment");
        return a;
    }

    Object assignmentCreate(Req r) {
        School school = s.school(r, r.p(0));
        Classroom c = s.classroom(school.id, r.p(1));
        JsonObject l = s.lessonSpec(r.i("lessonId"));
        int lessonId = l.get("id").getAsInt();
        if (s.assignments.values().stream().anyMatch(a -> a.classroomId == c.id && a.lessonId == lessonId)) {
            throw new ApiError(400, "This lesson is already assigned");
        }
        Assignment a = new Assignment();
        a.id = s.nextId++;
        a.classroomId = c.id;
        a.lessonId = lessonId;
        a.dueDate = need(r, "dueDate");
        s.assignments.put(a.id, a);
        return OK;
    }

    Object assignmentUpdate(Req r) {
        School school = s.school(r, r.p(0));
        Assignment a = assignment(s.classroom(school.id, r.p(1)), r.p(2));
        a.dueDate = need(r, "dueDate");
        a.updated = System.currentTimeMillis();
        return OK;
    }

    Object assignmentDelete(Req r) {
        School school = s.school(r, r.p(0));
        s.assignments.remove(assignment(s.classroom(school.id, r.p(1)), r.p(2)).id);
        return OK;
    }

    /** A student finished an assigned lesson: best progress kept, repeats counted. */
    Object assignmentCompleted(Req r) {
        Integer sid = r.i("studentId");
        Student st = s.student(r, r.p(0), r.p(1), sid == null ? -1 : sid);
        Integer lessonId = r.i("lessonId");
        Assignment a = s.assignments.values().stream()
                .filter(x -> x.classroomId == st.classroomId && Objects.equals(x.lessonId, lessonId))
                .findFirst().orElseThrow(() -> State.notFound("Assignment"));
        Done d = a.completed.computeIfAbsent(st.id, k -> {
            Done x = new Done();
            x.id = s.nextId++;
            x.lessonId = a.lessonId;
            return x;
        });
        d.progress = Math.max(d.progress, Math.max(0, Math.min(100, r.i("progress") == null ? 100 : r.i("progress"))));
        d.repeat++;
        d.updated = System.currentTimeMillis();
        return OK;
    }

    Object teachers(Req r) {
        School school = s.school(r, r.p(0));
        return s.accounts.values().stream().filter(a -> s.staffOf(a, school.id)).map(s::teacherJson).toList();
    }

    private School adminOf(Req r, int schoolId) {
        School school = s.school(r, schoolId);
        if (!"teacherAdmin".equals(s.me(r).role)) throw new ApiError(403, "Only the school's admin manages teachers");
        return school;
    }

    private Account teacher(School school, int id) {
        Account t = s.accounts.get(id);
        if (t == null || !s.staffOf(t, school.id)) throw State.notFound("Teacher");
        return t;
    }

    Object teacherCreate(Req r) {
        School school = adminOf(r, r.p(0));
        String email = need(r, "email");
        if (byEmail(email) != null) throw new ApiError(400, "This email is already registered");
        s.account(email, need(r, "password"), need(r, "firstName"), need(r, "lastName"), "teacher", school.id);
        return OK;
    }

    Object teacherUpdate(Req r) {
        School school = adminOf(r, r.p(0));
        Account t = teacher(school, r.p(1));
        String email = need(r, "email");
        Account other = byEmail(email);
        if (other != null && other != t) throw new ApiError(400, "This email is already registered");
        t.email = email;
        t.firstName = need(r, "firstName");
        t.lastName = need(r, "lastName");
        if (r.s("password") != null && !r.s("password").isBlank()) t.password = r.s("password");
        return OK;
    }

    Object teacherDelete(Req r) {
        School school = adminOf(r, r.p(0));
        Account t = teacher(school, r.p(1));
        if ("teacherAdmin".equals(t.role)) throw new ApiError(400, "The school's admin cannot be removed");
        s.forget(t);
        return OK;
    }

    // ---- billing: no store here, so nothing is paid (a test alone may give an account a subscription) ----

    /** No store is asked here, so a reported purchase token grants nothing: the account stays unpaid. */
    Object androidCustomer(Req r) {
        s.me(r);
        need(r, "token");
        return OK;
    }

    /** Records that the account has used its free trial. */
    Object trialUsed(Req r) {
        s.me(r).trialUsed = true;
        return true;
    }

    Object trialUsedStatus(Req r) {
        return o("trialUsed", s.me(r).trialUsed);
    }
}
