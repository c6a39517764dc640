// Stand-in for the app's web API, not the real server: the in-memory state behind StubServer
// (accounts, tokens, children, progress, schools, classrooms, students, assignments, logs) and the
// JSON it answers, keyed as the app's response models read them. Content comes from
// content.json beside this class; the seeded accounts are listed in StubServer.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

final class State {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long TOKEN_TTL_MS = 3_600_000L;
    static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final String T0 = "2024-01-01T00:00:00.000Z";
    static final Set<String> STAFF = Set.of("teacher", "teacherAdmin");

    /** A reply with a status and {"clientMessage": message}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its path parameters, query, body and bearer token. */
    static final class Req {
        final List<String> params = new ArrayList<>();
        final Map<String, String> query;
        final String bodyText;
        final String token;
        private JsonObject body;

        Req(Map<String, String> query, String bodyText, String authorization) {
            this.query = query;
            this.bodyText = bodyText;
            this.token = authorization != null && authorization.startsWith("Bearer ")
                    ? authorization.substring(7).trim() : null;
        }

        int p(int i) {
            return num(params.get(i), "path");
        }

        Integer q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() || v.equals("null") ? null : num(v, key);
        }

        JsonObject body() {
            if (body == null) {
                JsonElement e = bodyText.isBlank() ? null : JsonParser.parseString(bodyText);
                if (e == null || !e.isJsonObject()) throw new ApiError(400, "A JSON object body is required");
                body = e.getAsJsonObject();
            }
            return body;
        }

        String s(String key) {
            JsonElement e = body().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Integer i(String key) {
            String v = s(key);
            return v == null || v.isBlank() || v.equals("null") ? null : num(v, key);
        }

        Boolean b(String key) {
            String v = s(key);
            return v == null ? null : Boolean.valueOf(v);
        }
    }

    static final class Account {
        int id;
        String email, password, firstName, lastName, role, pin, resetCode, timeZone = "UTC";
        Integer schoolId, studentId, avatarId = 1;
        long created = System.currentTimeMillis();
        /** Subscriptions (expired past their "expires"): the server grants none; only a test gives one (src/test/java/stubserver). */
        final List<JsonObject> subscriptions = new ArrayList<>();
        boolean trialUsed;

        /** The subscriptions whose end ("expires", epoch milliseconds) has passed, or those that have not. */
        List<JsonObject> subscriptions(boolean expired) {
            long now = System.currentTimeMillis();
            return subscriptions.stream()
                    .filter(x -> expired == (x.has("expires") && x.get("expires").getAsLong() < now)).toList();
        }
    }

    static final class Child {
        int id, userId, ageRange, avatarId, currentPoints, totalPoints;
        String name;
        boolean lessonMode;
        Integer studentId;
        long created = System.currentTimeMillis();
        final List<Integer> courses = new ArrayList<>();
        /** courseId -> {option id, current unit id, last opened lesson id}. */
        final Map<Integer, int[]> options = new LinkedHashMap<>();
        final Map<Integer, Done> done = new LinkedHashMap<>();
        /** dinosaur or achievement id -> {record id, time earned}. */
        final Map<Integer, long[]> dinos = new LinkedHashMap<>(), achievements = new LinkedHashMap<>();
    }

    /** A finished lesson (per child) or assignment (per student). */
    static final class Done {
        int id, lessonId, courseId, progress, repeat, stars;
        long created = System.currentTimeMillis(), updated = created;
    }

    static final class School {
        int id, seats;
        String name;
    }

    static final class Classroom {
        int id, schoolId, courseId, teacherId, allocated;
        String name, code;
        boolean lessonMode;
        long created = System.currentTimeMillis();
    }

    static final class Student {
        int id, classroomId, childId, accountId;
        String code;
        long created = System.currentTimeMillis();
    }

    static final class Assignment {
        int id, classroomId, lessonId;
        String dueDate;
        long created = System.currentTimeMillis(), updated = created;
        /** studentId -> completion. */
        final Map<Integer, Done> completed = new LinkedHashMap<>();
    }

    static final class Report {
        int id, childId, lessonId, progress, correct;
        JsonArray items;
        long created = System.currentTimeMillis();
    }

    record Log(int childId, long at, int seconds, String url) {}

    // ---- content ----
    final String media;
    final JsonObject content;
    final Map<Integer, JsonObject> courses = new LinkedHashMap<>(), units = new LinkedHashMap<>(),
            lessons = new LinkedHashMap<>(), questions = new HashMap<>(), books = new LinkedHashMap<>(),
            dinosaurs = new LinkedHashMap<>(), avatars = new LinkedHashMap<>(), lessonTypes = new HashMap<>();
    final Map<String, Integer> words = new LinkedHashMap<>();

    // ---- state ----
    int nextId = 1;
    final SecureRandom random = new SecureRandom();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Integer> access = new HashMap<>(), refresh = new HashMap<>();
    final Map<String, Long> accessExpiry = new HashMap<>();
    final Map<Integer, Child> children = new LinkedHashMap<>();
    final Map<Integer, School> schools = new LinkedHashMap<>();
    final Map<Integer, Classroom> classrooms = new LinkedHashMap<>();
    final Map<Integer, Student> students = new LinkedHashMap<>();
    final Map<Integer, Assignment> assignments = new LinkedHashMap<>();
    final Map<Integer, Report> reports = new LinkedHashMap<>();
    final List<Log> logs = new ArrayList<>();

    State(String baseUrl) {
        media = baseUrl + "media/";
        try (Reader r = new InputStreamReader(
                Objects.requireNonNull(State.class.getResourceAsStream("content.json"), "content.json"),
                StandardCharsets.UTF_8)) {
            content = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : content.getAsJsonArray("lessonTypes")) {
            JsonObject t = e.getAsJsonObject();
            lessonTypes.put(t.get("id").getAsInt(), o("id", t.get("id"), "name", t.get("name"),
                    "slug", slug(t.get("name").getAsString()), "createdAt", T0, "updatedAt", T0));
        }
        int courseOrder = 0;
        for (JsonElement ce : content.getAsJsonArray("courses")) {
            JsonObject c = ce.getAsJsonObject();
            int courseId = c.get("id").getAsInt();
            courses.put(courseId, c);
            c.addProperty("order", ++courseOrder);
            int unitOrder = 0;
            for (JsonElement ue : c.getAsJsonArray("units")) {
                JsonObject u = ue.getAsJsonObject();
                u.addProperty("courseId", courseId);
                u.addProperty("order", ++unitOrder);
                units.put(u.get("id").getAsInt(), u);
                int lessonOrder = 0;
                for (JsonElement le : u.getAsJsonArray("lessons")) {
                    JsonObject l = le.getAsJsonObject();
                    l.addProperty("unitId", u.get("id").getAsInt());
                    l.addProperty("courseId", courseId);
                    l.addProperty("order", ++lessonOrder);
                    l.add("_questions", questionsOf(l));
                    lessons.put(l.get("id").getAsInt(), l);
                }
            }
        }
        for (JsonElement e : content.getAsJsonArray("books")) books.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : content.getAsJsonArray("dinosaurs")) {
            JsonObject d = e.getAsJsonObject();
            dinosaurs.put(d.get("id").getAsInt(), d);
        }
        for (JsonElement e : content.getAsJsonArray("avatars")) {
            JsonObject a = e.getAsJsonObject();
            avatars.put(a.get("id").getAsInt(), o("id", a.get("id"), "name", a.get("name"), "cost", a.get("cost"),
                    "src", url("avatar-" + slug(a.get("name").getAsString()) + ".json"), "createdAt", T0, "updatedAt", T0));
        }
        seed();
    }

    /** School 105 with its two teachers, one classroom, two students and one assignment; one parent and child. */
    private void seed() {
        School school = new School();
        school.id = 105;
        school.name = "Dino Primary School";
        school.seats = 30;
        schools.put(school.id, school);
        account("admin@school.test", "admin123", "Ada", "Admin", "teacherAdmin", 105);
        Account teacher = account("teacher@school.test", "teacher123", "Tom", "Teacher", "teacher", 105);
        Classroom c = new Classroom();
        c.id = nextId++;
        c.schoolId = 105;
        c.name = "Class 1A";
        c.code = "DINO1A";
        c.courseId = 1;
        c.teacherId = teacher.id;
        c.allocated = 10;
        classrooms.put(c.id, c);
        addStudent(c, "Mia", 2, "1111");
        addStudent(c, "Leo", 3, "2222");
        Assignment a = new Assignment();
        a.id = nextId++;
        a.classroomId = c.id;
        a.lessonId = 102;
        a.dueDate = ISO.format(Instant.now().plusSeconds(7 * 86400));
        assignments.put(a.id, a);
        Account parent = account("parent@dino.test", "parent123", "Pat", "Parent", "parent", null);
        addChild(parent.id, "Sam", 6, 1, 1);
    }

    // ---- helpers ----

    static int num(String v, String what) {
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, what + " must be a number");
        }
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static String slug(String text) {
        return text.toLowerCase().replaceAll("[^\\p{L}\\p{N}]+", "-").replaceAll("^-|-$", "");
    }

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    static ApiError notFound(String what) {
        return new ApiError(404, what + " not found");
    }

    static int intOr(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    String url(String mediaName) {
        return mediaName == null ? null : media + mediaName;
    }

    Account account(String email, String password, String first, String last, String role, Integer schoolId) {
        Account a = new Account();
        a.id = nextId++;
        a.email = email;
        a.password = password;
        a.firstName = first;
        a.lastName = last;
        a.role = role;
        a.schoolId = schoolId;
        accounts.put(a.id, a);
        return a;
    }

    Child addChild(int userId, String name, int ageRange, int avatarId, int courseId) {
        Child c = new Child();
        c.id = nextId++;
        c.userId = userId;
        c.name = name;
        c.ageRange = ageRange;
        c.avatarId = avatarId;
        children.put(c.id, c);
        addCourse(c, courseId);
        return c;
    }

    void addCourse(Child c, int courseId) {
        JsonObject course = course(courseId);
        if (!c.courses.contains(courseId)) c.courses.add(courseId);
        JsonArray us = course.getAsJsonArray("units");
        c.options.putIfAbsent(courseId, new int[] {nextId++, us.isEmpty() ? 0 : us.get(0).getAsJsonObject().get("id").getAsInt(), 0});
    }

    Student addStudent(Classroom c, String name, int avatarId, String code) {
        Account a = account(null, null, name, "", "student", c.schoolId);
        Child ch = addChild(a.id, name, 6, avatarId, c.courseId);
        ch.lessonMode = c.lessonMode;
        Student s = new Student();
        s.id = nextId++;
        s.classroomId = c.id;
        s.childId = ch.id;
        s.accountId = a.id;
        s.code = code;
        students.put(s.id, s);
        a.studentId = s.id;
        ch.studentId = s.id;
        return s;
    }

    JsonObject course(Integer id) {
        JsonObject c = id == null ? null : courses.get(id);
        if (c == null) throw notFound("Course");
        return c;
    }

    JsonObject lessonSpec(Integer id) {
        JsonObject l = id == null ? null : lessons.get(id);
        if (l == null) throw notFound("Lesson");
        return l;
    }

    List<JsonObject> courseLessons(int courseId) {
        return lessons.values().stream().filter(l -> l.get("courseId").getAsInt() == courseId).toList();
    }

    List<JsonObject> courseUnits(int courseId) {
        return units.values().stream().filter(u -> u.get("courseId").getAsInt() == courseId).toList();
    }

    /** Builds a lesson's questions once, with ids, media URLs and localization ids. */
    private JsonArray questionsOf(JsonObject l) {
        JsonArray out = new JsonArray();
        int lessonId = l.get("id").getAsInt();
        for (String key : new String[] {"video", "pdf"}) {
            if (l.has(key)) out.add(o("id", lessonId * 100 + 1, "lessonId", lessonId, "order", 1,
                    "name", l.get("name"), "src", url(l.get(key).getAsString())));
        }
        if (!l.has("questions")) return out;
        JsonObject gameTypes = content.getAsJsonObject("gameTypes");
        int n = 0;
        for (JsonElement qe : l.getAsJsonArray("questions")) {
            JsonObject spec = qe.getAsJsonObject();
            int qid = lessonId * 100 + ++n, type = spec.get("type").getAsInt();
            String text = spec.get("text").getAsString();
            String picture = spec.has("picture") ? spec.get("picture").getAsString() : slug(text);
            String typeName = gameTypes.get(String.valueOf(type)).getAsString();
            JsonArray answers = new JsonArray();
            int m = 0;
            for (JsonElement ae : spec.getAsJsonArray("answers")) {
                String a = ae.getAsString();
                answers.add(o("id", qid * 10 + ++m, "questionId", qid, "text", a, "name", a, "order", m,
                        "correct", m == 1, "pictureSrc", url(slug(a) + ".png"), "audioSrc", url(slug(a) + ".mp3"),
                        "localizationId", word(a), "createdAt", T0, "updatedAt", T0));
            }
            JsonObject q = o("id", qid, "lessonId", lessonId, "typeId", type, "order", n, "name", text, "slug", slug(text),
                    "text", text, "pictureSrc", url(picture + ".png"), "audioSrc", url(slug(text) + ".mp3"),
                    "localizationId", word(text), "createdAt", T0, "updatedAt", T0,
                    "questionType", o("id", type, "name", typeName, "slug", slug(typeName), "description", typeName,
                            "stars", 1, "createdAt", T0, "updatedAt", T0),
                    "answers", answers);
            questions.put(qid, q);
            out.add(q);
        }
        return out;
    }

    private int word(String text) {
        return words.computeIfAbsent(text, t -> words.size() + 1);
    }

    // ---- tokens and access ----

    JsonObject issueTokens(Account a) {
        String rt = UUID.randomUUID().toString();
        refresh.put(rt, a.id);
        return tokenReply(a, newAccess(a), rt);
    }

    /** An access token that lasts TOKEN_TTL_MS. */
    String newAccess(Account a) {
        String at = UUID.randomUUID().toString();
        access.put(at, a.id);
        accessExpiry.put(at, System.currentTimeMillis() + TOKEN_TTL_MS);
        return at;
    }

    JsonObject tokenReply(Account a, String at, String rt) {
        JsonObject o = user(a);
        o.addProperty("userId", a.id);
        o.addProperty("accessToken", at);
        o.addProperty("refreshToken", rt);
        o.addProperty("type", "Bearer");
        o.addProperty("isStudent", "student".equals(a.role));
        o.addProperty("status", "active");
        return o;
    }

    Account me(Req r) {
        Integer id = r.token == null ? null : access.get(r.token);
        if (id == null || accessExpiry.getOrDefault(r.token, 0L) < System.currentTimeMillis()) {
            throw new ApiError(401, "Unauthorized");
        }
        return accounts.get(id);
    }

    void forget(Account a) {
        accounts.remove(a.id);
        access.values().removeIf(v -> v == a.id);
        refresh.values().removeIf(v -> v == a.id);
    }

    List<Child> childrenOf(Account a) {
        return children.values().stream().filter(c -> c.userId == a.id).toList();
    }

    boolean staffOf(Account a, int schoolId) {
        return STAFF.contains(a.role) && Objects.equals(a.schoolId, schoolId);
    }

    /** A child the caller may see: their own, or a student of a school they teach at. */
    Child child(Req r, Integer id) {
        Account me = me(r);
        Child c = id == null ? null : children.get(id);
        if (c == null) throw notFound("Child");
        Student s = c.studentId == null ? null : students.get(c.studentId);
        if (c.userId != me.id && (s == null || !staffOf(me, classrooms.get(s.classroomId).schoolId))) {
            throw new ApiError(403, "This child belongs to another account");
        }
        return c;
    }

    School school(Req r, int id) {
        School s = schools.get(id);
        if (s == null) throw notFound("School");
        if (!staffOf(me(r), id)) throw new ApiError(403, "You are not a teacher at this school");
        return s;
    }

    Classroom classroom(int schoolId, int id) {
        Classroom c = classrooms.get(id);
        if (c == null || c.schoolId != schoolId) throw notFound("Classroom");
        return c;
    }

    /** Staff of the school, or the student themself when studentId is theirs. */
    Student student(Req r, int schoolId, int classroomId, int studentId) {
        Account me = me(r);
        Classroom c = classroom(schoolId, classroomId);
        Student s = students.get(studentId);
        if (s == null || s.classroomId != c.id) throw notFound("Student");
        if (!staffOf(me, schoolId) && !Objects.equals(me.studentId, s.id)) throw new ApiError(403, "No access to this student");
        return s;
    }

    // ---- JSON views ----

    JsonObject avatar(Integer id) {
        return id == null ? null : avatars.get(id);
    }

    JsonObject courseJson(int id) {
        JsonObject c = course(id);
        return o("id", id, "name", c.get("name"), "level", c.get("level"), "slug", slug(c.get("name").getAsString()),
                "alpha_2", c.get("alpha_2"), "active", true, "order", c.get("order"), "createdAt", T0, "updatedAt", T0);
    }

    JsonObject unitJson(JsonObject u) {
        String name = u.get("name").getAsString();
        return o("id", u.get("id"), "courseId", u.get("courseId"), "name", name, "slug", slug(name),
                "level", course(u.get("courseId").getAsInt()).get("level"), "order", u.get("order"), "hidden", 0,
                "thumbnail", url(slug(name) + ".png"), "createdAt", T0, "updatedAt", T0);
    }

    JsonObject doneJson(Child c, Done d) {
        return o("id", d.id, "subuserId", c.id, "childId", c.id, "lessonId", d.lessonId, "courseId", d.courseId,
                "progress", d.progress, "repeat", d.repeat, "createdAt", iso(d.created), "updatedAt", iso(d.updated));
    }

    JsonObject dinosaurJson(int id, Child c) {
        JsonObject d = dinosaurs.get(id);
        long[] earned = c == null ? null : c.dinos.get(id);
        JsonArray completed = new JsonArray();
        if (earned != null) completed.add(o("subuser_dinosaurs", o("dinosaurId", id, "subuserId", c.id,
                "createdAt", iso(earned[1]), "updatedAt", iso(earned[1]))));
        return o("id", id, "name", d.get("name"), "description", d.get("description"),
                "picture", url("dino-" + slug(d.get("name").getAsString()) + ".json"),
                "createdAt", T0, "updatedAt", T0, "completed", completed);
    }

    /** A lesson with its type, questions, books and dinosaur; a child's progress; a classroom's assignment. */
    JsonObject lessonJson(JsonObject l, Child c, Classroom cls) {
        int id = l.get("id").getAsInt(), courseId = l.get("courseId").getAsInt();
        String name = l.get("name").getAsString();
        Integer dino = l.has("dinosaurId") ? l.get("dinosaurId").getAsInt() : null;
        JsonObject o = o("id", id, "typeId", l.get("typeId"), "unitId", l.get("unitId"), "courseId", courseId,
                "dinosaurId", dino, "name", name, "slug", slug(name), "order", l.get("order"),
                "isFree", intOr(l, "isFree", 0), "createdAt", T0, "updatedAt", T0,
                "type", lessonTypes.get(l.get("typeId").getAsInt()), "questions", l.get("_questions"),
                "books", l.has("book") ? List.of(o("id", l.get("book"))) : List.of(),
                "dinosaur", dino == null ? null : dinosaurJson(dino, c));
        if (c != null) {
            Done d = c.done.get(id);
            o.add("completed", d == null ? null : doneJson(c, d));
            o.addProperty("current", Objects.equals(id, currentLesson(c, courseId)));
        }
        if (cls != null) {
            Assignment a = assignments.values().stream()
                    .filter(x -> x.classroomId == cls.id && x.lessonId == id).findFirst().orElse(null);
            o.add("assignment", a == null ? null : o("id", a.id, "classroomId", a.classroomId, "lessonId", id,
                    "dueDate", a.dueDate, "createdAt", iso(a.created), "updatedAt", iso(a.updated)));
        }
        return o;
    }

    /** A unit with its lessons; for a child also its progress (once begun) and whether it is the current one. */
    JsonObject unitPlan(JsonObject u, Child c, Classroom cls) {
        JsonObject o = unitJson(u);
        JsonArray ls = new JsonArray();
        int done = 0;
        long last = 0;
        boolean current = false;
        for (JsonElement le : u.getAsJsonArray("lessons")) {
            JsonObject l = lessonJson(le.getAsJsonObject(), c, cls);
            ls.add(l);
            Done d = c == null ? null : c.done.get(l.get("id").getAsInt());
            if (d != null) {
                done++;
                last = Math.max(last, d.updated);
            }
            current |= c != null && l.get("current").getAsBoolean();
        }
        o.add("lessons", ls);
        if (c != null) {
            int unitId = u.get("id").getAsInt();
            o.add("completed", done == 0 ? null : o("id", c.id * 1000 + unitId, "subuserId", c.id, "unitId", unitId,
                    "courseId", u.get("courseId"), "progress", done * 100 / ls.size(), "updatedAt", iso(last)));
            o.addProperty("current", current);
        }
        return o;
    }

    /**
     * The first unfinished lesson of the types the child's map shows (the app's BgModel): age 12 sees types 2-4
     * and 8, age 6 every type, any other age 1, 8 and 9; worksheets (10) never.
     */
    Integer currentLesson(Child c, int courseId) {
        List<Integer> shown = c.ageRange == 12 ? List.of(2, 3, 4, 8) : c.ageRange == 6 ? List.of(1, 2, 3, 4, 8, 9) : List.of(1, 8, 9);
        return courseLessons(courseId).stream().filter(l -> shown.contains(l.get("typeId").getAsInt()))
                .map(l -> l.get("id").getAsInt())
                .filter(id -> !c.done.containsKey(id)).findFirst().orElse(null);
    }

    JsonObject optionJson(Child c, int courseId) {
        int[] opt = c.options.get(courseId);
        if (opt == null) return null;
        return o("id", opt[0], "subuserId", c.id, "courseId", courseId, "currentUnitId", opt[1],
                "lastOpenedLessonId", opt[2] == 0 ? null : opt[2], "createdAt", iso(c.created), "updatedAt", iso(c.created));
    }

    int progress(Child c, int courseId) {
        List<JsonObject> all = courseLessons(courseId);
        long done = all.stream().filter(l -> c.done.containsKey(l.get("id").getAsInt())).count();
        return all.isEmpty() ? 0 : (int) (done * 100 / all.size());
    }

    JsonObject childJson(Child c) {
        JsonArray cs = new JsonArray(), opts = new JsonArray();
        for (int courseId : c.courses) {
            JsonObject co = courseJson(courseId);
            co.add("subuser_courses", o("courseId", courseId, "subuserId", c.id, "createdAt", iso(c.created),
                    "updatedAt", iso(c.created)));
            cs.add(co);
            if (c.options.containsKey(courseId)) opts.add(optionJson(c, courseId));
        }
        Student s = c.studentId == null ? null : students.get(c.studentId);
        return o("id", c.id, "userId", c.userId, "name", c.name, "age", String.valueOf(c.ageRange),
                "ageRange", c.ageRange, "avatarId", c.avatarId, "avatar", avatar(c.avatarId),
                "currentPoints", c.currentPoints, "totalPoints", c.totalPoints, "lessonMode", c.lessonMode,
                "progress", c.courses.isEmpty() ? 0 : progress(c, c.courses.get(0)), "studentId", c.studentId,
                "student", s == null ? null : o("id", s.id, "classroomId", s.classroomId, "studentCode", s.code),
                "createdAt", iso(c.created), "updatedAt", iso(c.created), "courses", cs, "options", opts);
    }

    /** A user as /user/get, login and register read it, with the realm User's student fields. */
    JsonObject user(Account a) {
        Student s = a.studentId == null ? null : students.get(a.studentId);
        List<JsonObject> subs = childrenOf(a).stream().map(this::childJson).toList();
        return o("id", a.id, "email", a.email, "firstName", a.firstName, "lastName", a.lastName, "role", a.role,
                "schoolId", a.schoolId, "pin", a.pin, "avatarId", a.avatarId, "avatar", avatar(a.avatarId),
                "timeZone", a.timeZone, "lang", "en", "isSubscribe", !a.subscriptions(false).isEmpty(),
                "studentCode", s == null ? "" : s.code, "classroomId", s == null ? 0 : s.classroomId,
                "createdAt", iso(a.created), "updatedAt", iso(a.created),
                "subusers", subs, "subuser", subs.isEmpty() ? null : subs.get(0),
                "subuserId", subs.isEmpty() ? null : subs.get(0).get("id"));
    }

    JsonObject schoolJson(School s) {
        int used = classrooms.values().stream().filter(c -> c.schoolId == s.id).mapToInt(c -> c.allocated).sum();
        return o("id", s.id, "schoolName", s.name, "numStudents", s.seats, "allocableStudents", s.seats - used,
                "createdAt", T0, "updatedAt", T0);
    }

    List<Student> studentsOf(Classroom c) {
        return students.values().stream().filter(s -> s.classroomId == c.id).toList();
    }

    JsonObject classroomJson(Classroom c) {
        int n = studentsOf(c).size();
        Account t = accounts.get(c.teacherId);
        return o("id", c.id, "classroomName", c.name, "classroomCode", c.code, "courseId", c.courseId,
                "course", courseJson(c.courseId), "teacherId", c.teacherId,
                "teacher", t == null ? null : o("id", t.id, "firstName", t.firstName, "lastName", t.lastName,
                        "email", t.email, "avatar", avatar(t.avatarId)),
                "numStudents", n, "allocatedStudents", c.allocated, "availableStudents", c.allocated - n,
                "lessonMode", c.lessonMode, "schoolId", c.schoolId, "school", schoolJson(schools.get(c.schoolId)),
                "createdAt", iso(c.created), "updatedAt", iso(c.created));
    }

    JsonObject studentJson(Student s) {
        Classroom c = classrooms.get(s.classroomId);
        List<Assignment> as = assignments.values().stream().filter(a -> a.classroomId == c.id).toList();
        long open = as.stream().filter(a -> !a.completed.containsKey(s.id)).count();
        return o("id", s.id, "classroomId", c.id, "studentCode", s.code, "totalAssignments", as.size(),
                "incompleteAssignments", open, "createdAt", iso(s.created), "updatedAt", iso(s.created),
                "classroom", classroomJson(c), "subuser", childJson(children.get(s.childId)));
    }

    JsonObject teacherJson(Account t) {
        return o("id", t.id, "email", t.email, "firstName", t.firstName, "lastName", t.lastName, "role", t.role,
                "schoolId", t.schoolId, "avatarId", t.avatarId, "avatar", avatar(t.avatarId), "timeZone", t.timeZone,
                "createdAt", iso(t.created), "updatedAt", iso(t.created));
    }

    JsonObject assignmentJson(Assignment a, Integer studentId) {
        JsonObject l = lessonSpec(a.lessonId), lesson = lessonJson(l, null, null);
        lesson.add("unit", unitJson(units.get(l.get("unitId").getAsInt())));
        JsonArray done = new JsonArray();
        a.completed.forEach((sid, d) -> {
            if (studentId == null || sid.equals(studentId)) done.add(o("id", d.id, "assignmentId", a.id,
                    "studentId", sid, "progress", d.progress, "adjustedProgress", d.progress, "repeat", d.repeat, "createdAt", iso(d.created), "updatedAt", iso(d.updated)));
        });
        return o("id", a.id, "classroomId", a.classroomId, "lessonId", a.lessonId, "dueDate", a.dueDate,
                "createdAt", iso(a.created), "updatedAt", iso(a.updated), "lesson", lesson, "assignmentsCompleteds", done);
    }

    JsonObject reportJson(Report rep, boolean reportAsText) {
        JsonObject l = lessonSpec(rep.lessonId);
        return o("id", rep.id, "lessonId", rep.lessonId, "subuserId", rep.childId, "progress", rep.progress,
                "allAnswers", rep.items.size(), "correctAnswers", rep.correct, "createdAt", iso(rep.created),
                "updatedAt", iso(rep.created), "createdAtTimestamp", rep.created / 1000,
                "report", reportAsText ? new JsonPrimitive(GSON.toJson(rep.items)) : rep.items,
                "unit", unitPlan(units.get(l.get("unitId").getAsInt()), null, null));
    }

    /**
     * One posted report item with the content question filled in: each answer says whether the
     * child picked it (subuserAnswer, childAnswer); the item names the picked answer. A boolean
     * subuserAnswer (True/False) is the item's verdict: right picks the correct answers, wrong the others.
     */
    JsonObject reportItem(JsonObject posted, boolean[] correct) {
        JsonObject pq = posted.has("question") && posted.get("question").isJsonObject()
                ? posted.getAsJsonObject("question") : new JsonObject();
        JsonObject known = pq.has("id") && !pq.get("id").isJsonNull() ? questions.get(pq.get("id").getAsInt()) : null;
        JsonObject q = (known != null ? known : pq).deepCopy();
        Set<Integer> picked = new HashSet<>();
        if (pq.has("answers") && pq.get("answers").isJsonArray()) {
            for (JsonElement e : pq.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                JsonElement sel = a.get("subuserAnswer");
                if (sel != null && sel.isJsonPrimitive() && sel.getAsJsonPrimitive().isBoolean() && sel.getAsBoolean()) {
                    picked.add(a.get("id").getAsInt());
                }
            }
        }
        JsonElement top = posted.get("subuserAnswer");
        if (top != null && top.isJsonObject() && top.getAsJsonObject().has("id")) picked.add(top.getAsJsonObject().get("id").getAsInt());
        if (top != null && top.isJsonPrimitive() && top.getAsJsonPrimitive().isNumber()) picked.add(top.getAsInt());
        Boolean verdict = top != null && top.isJsonPrimitive() && top.getAsJsonPrimitive().isBoolean() ? top.getAsBoolean() : null;
        JsonObject choice = null;
        boolean right = !picked.isEmpty();
        if (q.has("answers")) {
            for (JsonElement e : q.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                boolean sel = verdict != null ? verdict == (a.has("correct") && a.get("correct").getAsBoolean())
                        : picked.contains(a.get("id").getAsInt());
                a.addProperty("subuserAnswer", sel);
                a.addProperty("childAnswer", sel);
                if (sel) {
                    choice = a;
                    right &= a.has("correct") && a.get("correct").getAsBoolean();
                }
            }
        }
        if (verdict != null) right = verdict;
        correct[0] = right;
        return o("question", q, "subuserAnswer", choice, "childAnswer", choice);
    }

    /** Minutes practised per day between two days (default: the last seven), as the time-log screens read it. */
    JsonObject practice(Child c, String first, String last) {
        LocalDate to, from;
        try {
            to = last == null ? LocalDate.now(ZoneOffset.UTC) : LocalDate.parse(last.substring(0, Math.min(10, last.length())));
            from = first == null ? to.minusDays(6) : LocalDate.parse(first.substring(0, Math.min(10, first.length())));
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Days are written yyyy-MM-dd");
        }
        if (from.isAfter(to) || from.plusDays(366).isBefore(to)) throw new ApiError(400, "Pick a range of up to a year");
        JsonArray table = new JsonArray(), labels = new JsonArray(), values = new JsonArray(), totals = new JsonArray();
        double total = 0;
        int days = 0, n = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1), n++) {
            LocalDate day = d;
            double minutes = round(logs.stream().filter(g -> g.childId == c.id && dayOf(g.at).equals(day))
                    .mapToInt(Log::seconds).sum() / 60.0);
            total = round(total + minutes);
            if (minutes > 0) days++;
            table.add(o("index", n, "label", d.toString(), "value", minutes, "totalTime", total));
            labels.add(d.toString());
            values.add(minutes);
            totals.add(total);
        }
        return o("totalPracticeTime", total, "dailyAvarage", round(total / n), "daysPractice", days, "totalDays", n,
                "timeTable", table, "logTimeChartData", o("labels", labels, "values", values, "totalTime", totals));
    }

    static LocalDate dayOf(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Page of a list, as the books, songs and stories screens read the paginator. */
    static JsonObject paginator(int total, int page, int size) {
        int pages = Math.max(1, (total + size - 1) / size);
        List<Integer> all = new ArrayList<>();
        for (int p = 1; p <= pages; p++) all.add(p);
        return o("totalItems", total, "currentPage", page, "pageSize", size, "totalPages", pages, "startPage", 1,
                "endPage", pages, "startIndex", (page - 1) * size, "endIndex", Math.min(total, page * size) - 1, "pages", all);
    }

    /** Texts of a lesson (questions and answers) in order, each once. */
    Set<String> lessonTexts(JsonObject l) {
        Set<String> texts = new LinkedHashSet<>();
        for (JsonElement qe : l.getAsJsonArray("_questions")) {
            JsonObject q = qe.getAsJsonObject();
            if (q.has("text")) texts.add(q.get("text").getAsString());
            if (q.has("answers")) for (JsonElement a : q.getAsJsonArray("answers")) texts.add(a.getAsJsonObject().get("text").getAsString());
        }
        return texts;
    }

    /** Grants the achievements whose goal the child has reached. */
    void award(Child c) {
        int stars = c.done.values().stream().mapToInt(d -> d.stars).sum();
        for (JsonElement e : content.getAsJsonArray("achievements")) {
            JsonObject a = e.getAsJsonObject();
            int have = switch (a.get("type").getAsString()) {
                case "lessons" -> c.done.size();
                case "stars" -> stars;
                case "dinosaurs" -> c.dinos.size();
                default -> 0;
            };
            if (have >= a.get("goal").getAsInt()) c.achievements.putIfAbsent(a.get("id").getAsInt(),
                    new long[] {nextId++, System.currentTimeMillis()});
        }
    }

    String newCode() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(abc.charAt(random.nextInt(abc.length())));
            String code = sb.toString();
            if (classrooms.values().stream().noneMatch(c -> c.code.equals(code))) return code;
        }
    }

    static Comparator<Report> newestFirst() {
        return Comparator.comparingLong((Report r) -> r.created).thenComparingInt(r -> r.id).reversed();
    }
}
