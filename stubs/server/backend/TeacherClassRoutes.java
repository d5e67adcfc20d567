// Stand-in for the VKID backend (the real server cannot be had here): 老师班级：班级、成员、统计、资料.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/*
 * 本类的表（seed-teacher-classes.json）：
 * - avatars：预设头像 {id, userType "01"|"02", picture}。
 * - 班级 classes、学生作业 homework*、资源作业 resourceJobs、学习记录 studyLog 沿用原表；
 *   本类种子里的 homeworkJobs / resourceJobs / studyLog 行用 daysAgo 写"几天前"，启动时换成 operationDate / operationMinute / date。
 * - 题库 homeworkQuestions 的行可带 questionDimensions（"10" 词汇 "20" 语音 "30" 口语 "40" 阅读 "50" 语用）和 questionDimensionsName，阶段测评雷达图按它分维度。
 * - 老师发的学习报告存进 reports，通知存进 notices（字段见 StudentMeRoutes 的说明）。
 */
/** 老师班级：班级、成员、统计、资料的接口；在构造函数里用 api.open(...) / api.auth(...) 登记，种子数据用 api.seed("文件名") 并入。 */
class TeacherClassRoutes {
    private final Api api;
    private final Random random = new Random();

    TeacherClassRoutes(Api api) {
        this.api = api;
        api.seed("seed-teacher-classes.json");
        for (String t : List.of("homeworkJobs", "resourceJobs", "studyLog", "reports")) {
            if (!api.db.has(t)) {
                api.db.add(t, new JsonArray());
            }
        }
        for (String[] t : new String[][]{{"homeworkJobs", "operationDate"}, {"resourceJobs", "operationMinute"}, {"studyLog", "date"}}) {
            for (JsonObject o : api.all(t[0])) {
                if (o.has("daysAgo") && !o.has(t[1])) {
                    LocalDate day = LocalDate.now().minusDays(o.get("daysAgo").getAsInt());
                    o.addProperty("date", day.toString());
                    o.addProperty("operationDate", day + " 18:00:00");
                    o.addProperty("operationMinute", day.atTime(18, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
            }
        }
        // 班级
        api.auth("/education/course/classList", (r, u) -> ok(courses()));
        api.auth("/education/class/addClassByTeacher", this::addClass);
        api.auth("/education/class/getClassInfo", this::classInfo);
        api.auth("/education/class/editClassInfo", this::editClass);
        api.auth("/education/class/exitClass", this::exitClass);
        // 成员
        api.auth("/education/class/getStudentByClassIdApp", this::members);
        api.auth("/education/class/deleteStudentByClassIdApp", this::deleteStudent);
        api.auth("/education/trainee/joinClass", this::joinClass);
        // 统计和报告
        api.auth("/education/dataStatistics/studentReportApp", this::report);
        api.auth("/education/dataStatistics/studentReportAppListeningCom", (r, u) -> series(r, u, "classAndSysUserVOListTwo", false));
        api.auth("/education/dataStatistics/studentReportAppListeningAccuracy", (r, u) -> series(r, u, "classAndSysUserVOListFour", true));
        api.auth("/education/dataStatistics/sendReport", this::sendReport);
        api.auth("/education/dataStatistics/sendReportRadar", this::sendReportRadar);
        api.auth("/education/statisticsDimensions/api/genGet/statistics/class", this::radar);
        // 老师资料
        api.auth("/education/avatar/getAvatarList", this::avatars);
        api.auth("/system/user/appUserTeacherEdit", this::editTeacher);
    }

    private static JsonObject ok(JsonElement data) {
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- 班级

    private JsonArray courses() {
        JsonArray list = new JsonArray();
        api.all("courses").forEach(c -> list.add(Api.obj("id", Api.str(c, "id"), "courseName", Api.str(c, "courseName"))));
        return list;
    }

    private JsonObject course(String id) {
        return api.first("courses", c -> Api.str(c, "id").equals(id));
    }

    private JsonObject klassByCode(String code) {
        return api.first("classes", c -> code.equals(Api.str(c, "classCode")));
    }

    private JsonObject klass(String id) {
        return id == null ? null : api.first("classes", c -> Api.str(c, "id").equals(id));
    }

    /** 该用户在班级里的老师行 {userId, status}；不是该班老师为 null。 */
    private static JsonObject teacherRow(JsonObject c, JsonObject u) {
        for (JsonElement t : c.getAsJsonArray("teachers")) {
            if (t.getAsJsonObject().get("userId").equals(u.get("userId"))) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    /** 老师建班：班级名 1-14 字，课程、校区必须存在；班级号由服务器生成（6 位，不重复），建班老师为班主任。 */
    private JsonObject addClass(Api.Req r, JsonObject u) {
        String name = Objects.toString(Api.str(r.p(), "className"), "").trim();
        if (name.isEmpty() || name.length() > 14) {
            return Api.fail(name.isEmpty() ? "班级名不能为空" : "班级名最长为14位");
        }
        if (course(Api.str(r.p(), "courseId")) == null) {
            return Api.fail("请选择课程");
        }
        JsonObject dept = api.dept(r.p().get("deptId"));
        if (dept == null || api.deptLevel(dept) != 2) {
            return Api.fail("请选择学校");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        while (klassByCode(code) != null) {
            code = String.format("%06d", random.nextInt(1_000_000));
        }
        JsonObject c = Api.obj("className", name, "classCode", code, "avatar", Objects.toString(Api.str(r.p(), "avatar"), ""),
                "content", Objects.toString(Api.str(r.p(), "content"), ""), "startDate", Objects.toString(Api.str(r.p(), "startDate"), ""),
                "createTime", Api.now(), "isAi", "0");
        c.addProperty("id", api.all("classes").stream().mapToInt(Api::id).max().orElse(0) + 1);
        c.addProperty("courseId", Integer.parseInt(Api.str(r.p(), "courseId")));
        c.add("deptId", dept.get("id"));
        c.addProperty("ended", false);
        JsonArray teachers = new JsonArray();
        teachers.add(Api.obj("status", "1"));
        teachers.get(0).getAsJsonObject().add("userId", u.get("userId"));
        c.add("teachers", teachers);
        c.add("students", new JsonArray());
        api.db.getAsJsonArray("classes").add(c);
        return Api.ok();
    }

    /** 班级详情：课程 id 与 courses 里的 id 都是字符串；classTeacherFlag "1" 表示当前老师是班主任。 */
    private JsonObject classInfo(Api.Req r, JsonObject u) {
        JsonObject c = klass(Api.str(r.p(), "id"));
        if (c == null || teacherRow(c, u) == null) {
            return Api.fail("班级不存在");
        }
        JsonObject data = Api.obj("className", Api.str(c, "className"), "courseId", Api.str(c, "courseId"), "classCode", Api.str(c, "classCode"),
                "startDate", Api.str(c, "startDate"), "avatar", Api.str(c, "avatar"), "content", Api.str(c, "content"),
                "classTeacherFlag", Api.str(teacherRow(c, u), "status"));
        data.add("courses", courses());
        return ok(data);
    }

    /** 改班级资料；avatar 为空时保留原头像。 */
    private JsonObject editClass(Api.Req r, JsonObject u) {
        JsonObject c = klass(Api.str(r.p(), "id"));
        if (c == null || teacherRow(c, u) == null) {
            return Api.fail("班级不存在");
        }
        String name = Objects.toString(Api.str(r.p(), "className"), "").trim();
        if (name.isEmpty() || name.length() > 14) {
            return Api.fail(name.isEmpty() ? "班级名不能为空" : "班级名最长为14位");
        }
        if (course(Api.str(r.p(), "courseId")) == null) {
            return Api.fail("请选择课程");
        }
        c.addProperty("className", name);
        c.addProperty("courseId", Integer.parseInt(Api.str(r.p(), "courseId")));
        c.addProperty("startDate", Objects.toString(Api.str(r.p(), "startDate"), ""));
        c.addProperty("content", Objects.toString(Api.str(r.p(), "content"), ""));
        String avatar = Api.str(r.p(), "avatar");
        if (avatar != null && !avatar.isEmpty()) {
            c.addProperty("avatar", avatar);
        }
        return Api.ok();
    }

    /** 老师退出班级；班主任要交给本班另一位老师（teacherId），唯一的老师不能退出。 */
    private JsonObject exitClass(Api.Req r, JsonObject u) {
        JsonObject c = klass(Api.str(r.p(), "id"));
        JsonObject me = c == null ? null : teacherRow(c, u);
        if (me == null) {
            return Api.fail("班级不存在");
        }
        JsonArray teachers = c.getAsJsonArray("teachers");
        if (teachers.size() == 1) {
            return Api.fail("您是班级里唯一的老师,不可以退出班级");
        }
        if ("1".equals(Api.str(me, "status"))) {
            JsonObject next = null;
            for (JsonElement t : teachers) {
                if (t != me && Api.str(t.getAsJsonObject(), "userId").equals(Api.str(r.p(), "teacherId"))) {
                    next = t.getAsJsonObject();
                }
            }
            if (next == null) {
                return Api.fail("请选择接班老师");
            }
            next.addProperty("status", "1");
        }
        teachers.remove(me);
        return Api.ok();
    }

    // ---------------------------------------------------------------- 成员

    private JsonObject user(JsonElement userId) {
        return api.first("users", o -> o.get("userId").equals(userId));
    }

    private JsonObject members(Api.Req r, JsonObject u) {
        JsonObject c = klass(Api.str(r.p(), "classId"));
        if (c == null || teacherRow(c, u) == null) {
            return Api.fail("班级不存在");
        }
        JsonArray students = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("students")) {
            JsonObject s = user(id);
            JsonObject o = Api.obj("traineeId", Api.str(s, "userId"), "traineeCode", Api.str(s, "traineeCode"),
                    "nickName", Api.str(s, "nickName"), "studentAvatar", Api.str(s, "avatar"));
            o.addProperty("checkFlag", 1);
            students.add(o);
        }
        JsonArray teachers = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("teachers")) {
            JsonObject t = user(e.getAsJsonObject().get("userId"));
            JsonObject o = Api.obj("nickName", Api.str(t, "nickName"), "avatar", Api.str(t, "avatar"), "phonenumber", Api.str(t, "phonenumber"),
                    "status", Api.str(e.getAsJsonObject(), "status"), "courseId", Api.str(c, "courseId"));
            o.add("userId", t.get("userId"));
            teachers.add(o);
        }
        JsonObject data = Api.obj("studentList", students);
        data.add("teacherList", teachers);
        return ok(data);
    }

    private JsonObject deleteStudent(Api.Req r, JsonObject u) {
        JsonObject c = klass(Api.str(r.p(), "classId"));
        if (c == null || teacherRow(c, u) == null) {
            return Api.fail("班级不存在");
        }
        String id = Objects.toString(Api.str(r.p(), "traineeId"), "");
        if (!c.getAsJsonArray("students").asList().removeIf(s -> s.getAsString().equals(id))) {
            return Api.fail("该学员不在班级中");
        }
        return Api.ok();
    }

    /**
     * 加入班级，两种：学生用班级号加入自己 {classCode, id}；老师往自己的班里加人
     * {classId, teacherOrDTraineeFlag "2" 学生 / "3" 老师, phoneNumber | traineeCode}。
     */
    private JsonObject joinClass(Api.Req r, JsonObject u) {
        JsonObject p = r.p();
        JsonObject c;
        JsonObject who;
        boolean teacher = "3".equals(Api.str(p, "teacherOrDTraineeFlag"));
        if (p.has("classCode")) {
            c = klassByCode(Api.str(p, "classCode"));
            who = "02".equals(Api.str(u, "userType")) ? u : null;
            if (c == null) {
                return Api.fail("班级号不存在");
            }
        } else {
            c = klass(Api.str(p, "classId"));
            if (c == null || teacherRow(c, u) == null) {
                return Api.fail("班级不存在");
            }
            String phone = Api.str(p, "phoneNumber");
            String code = Api.str(p, "traineeCode");
            who = api.first("users", o -> (teacher ? "01" : "02").equals(Api.str(o, "userType"))
                    && (phone != null && phone.equals(Api.str(o, "phonenumber")) || code != null && code.equals(Api.str(o, "traineeCode"))));
        }
        if (who == null) {
            return Api.fail(teacher ? "该老师不存在" : "该学员不存在");
        }
        if (teacher) {
            if (teacherRow(c, who) != null) {
                return Api.fail("该老师已在班级中");
            }
            JsonObject row = Api.obj("status", "2");
            row.add("userId", who.get("userId"));
            c.getAsJsonArray("teachers").add(row);
        } else {
            if (c.getAsJsonArray("students").contains(who.get("userId"))) {
                return Api.fail("该学员已在班级中");
            }
            c.getAsJsonArray("students").add(who.get("userId"));
        }
        return Api.ok();
    }

    // ---------------------------------------------------------------- 统计

    /** 统计区间 [起, 止]：beginTime/endTime 为空时是近 6 个月（含本月）。 */
    private static LocalDate[] period(JsonObject p) {
        String b = Objects.toString(Api.str(p, "beginTime"), "");
        String e = Objects.toString(Api.str(p, "endTime"), "");
        if (b.isEmpty() || e.isEmpty()) {
            return new LocalDate[]{LocalDate.now().withDayOfMonth(1).minusMonths(5), LocalDate.now()};
        }
        return new LocalDate[]{LocalDate.parse(b), LocalDate.parse(e)};
    }

    private static boolean within(String day, LocalDate[] range) {
        LocalDate d = LocalDate.parse(day.substring(0, 10));
        return !d.isBefore(range[0]) && !d.isAfter(range[1]);
    }

    private static String day(JsonObject resourceJob) {
        return Instant.ofEpochMilli(resourceJob.get("operationMinute").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    /** 一个学生在区间里的作答：作业题 answered/correct，布置的作业数 jobs 和完成数 done。 */
    private record Tally(int answered, int correct, int jobs, int done) {
        Tally plus(Tally o) {
            return new Tally(answered + o.answered, correct + o.correct, jobs + o.jobs, done + o.done);
        }

        int wrong() {
            return answered - correct;
        }
    }

    /** 区间里该班发给该学生的作业（StudentHomeworkRoutes 的表）和资源作业（resourceType 为 null 时不限类型）。 */
    private Tally tally(JsonObject c, JsonElement userId, LocalDate[] range, String resourceType) {
        Tally t = new Tally(0, 0, 0, 0);
        if (resourceType == null || "04".equals(resourceType)) {
            for (JsonObject job : table("homeworkJobs")) {
                if (!job.get("classId").equals(c.get("id")) || !within(Api.str(job, "operationDate"), range)) {
                    continue;
                }
                for (JsonObject a : table("homeworkAnswers")) {
                    if (a.get("detailsId").equals(job.get("id")) && a.get("userId").equals(userId)) {
                        int answered = 0;
                        int correct = 0;
                        for (JsonObject d : table("homeworkAnswerDetails")) {
                            if (d.get("answerId").equals(a.get("id")) && answered(d)) {
                                answered++;
                                correct += "0".equals(Api.str(d, "answerContentResult")) ? 1 : 0;
                            }
                        }
                        t = t.plus(new Tally(answered, correct, 1, "1".equals(Api.str(a, "answerStatus")) ? 1 : 0));
                    }
                }
            }
        }
        for (JsonObject j : table("resourceJobs")) {
            if (j.get("classId").equals(c.get("id")) && j.get("userId").equals(userId) && within(day(j), range)
                    && (resourceType == null || resourceType.equals(Api.str(j, "type")))) {
                t = t.plus(new Tally(0, 0, 1, api.jobDone(j) ? 1 : 0));
            }
        }
        return t;
    }

    /** 作答过的题（answerScore -1 或还没有分数为未答）。 */
    private static boolean answered(JsonObject detail) {
        return detail.has("answerScore") && detail.get("answerScore").getAsInt() >= 0;
    }

    private List<JsonObject> table(String name) {
        return api.db.has(name) ? api.all(name) : List.of();
    }

    private static String rate(int part, int whole) {
        return String.valueOf(whole == 0 ? 0 : Math.round(part * 100f / whole));
    }

    /** 该班要统计的学生：traineeId 为空时是全班。 */
    private List<JsonElement> students(JsonObject c, JsonObject p) {
        String trainee = Objects.toString(Api.str(p, "traineeId"), "");
        return c.getAsJsonArray("students").asList().stream().filter(s -> trainee.isEmpty() || s.getAsString().equals(trainee)).toList();
    }

    /** 班级统计：错题数、完成率、完成人数、正确率，和每个学生的同样数字（按全部 / 做题量 / 正确率排的三张表）。 */
    private JsonObject report(Api.Req r, JsonObject u) {
        JsonObject c = klass(Api.str(r.p(), "classId"));
        if (c == null || teacherRow(c, u) == null) {
            return Api.fail("班级不存在");
        }
        LocalDate[] range = period(r.p());
        Tally sum = new Tally(0, 0, 0, 0);
        int completed = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : students(c, r.p())) {
            Tally t = tally(c, id, range, null);
            sum = sum.plus(t);
            completed += t.jobs() > 0 && t.done() == t.jobs() ? 1 : 0;
            long seconds = table("studyLog").stream().filter(s -> s.get("userId").equals(id) && within(Api.str(s, "date"), range))
                    .mapToLong(s -> s.get("seconds").getAsLong()).sum();
            JsonObject s = user(id);
            rows.add(Api.obj("studentId", id.getAsString(), "studentName", Api.str(s, "nickName"), "studentAvatar", Api.str(s, "avatar"),
                    "problemSolvingCount", String.valueOf(t.answered()), "accuracyAvg", rate(t.correct(), t.answered()),
                    "completionRateAvg", rate(t.done(), t.jobs()), "statisticalError", String.valueOf(t.wrong()),
                    "answerTimeSec", String.valueOf(seconds)));
        }
        JsonObject data = Api.obj("statisticalError", String.valueOf(sum.wrong()), "completionRate", rate(sum.done(), sum.jobs()),
                "completionNum", String.valueOf(completed), "correctRate", rate(sum.correct(), sum.answered()));
        data.add("classAndSysUserList", list(rows));
        data.add("classAndSysUserListCount", list(rows.stream().sorted(Comparator.comparingInt(
                (JsonObject o) -> Integer.parseInt(Api.str(o, "problemSolvingCount"))).reversed()).toList()));
        data.add("classAndSysUserListAccuracy", list(rows.stream().sorted(Comparator.comparingInt(
                (JsonObject o) -> Integer.parseInt(Api.str(o, "accuracyAvg"))).reversed()).toList()));
        return ok(data);
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /**
     * 按月的曲线（区间里每月一点，dayDataList 为该月 1 日）：完成率（该类型的作业）或正确率
     * （"01" 朗读为完成项 resourceAnswerScore 的平均分，"04" 测试为作业题的正确率）；班级一条，选了学生再加一条。
     */
    private JsonObject series(Api.Req r, JsonObject u, String key, boolean accuracy) {
        JsonObject c = klass(Api.str(r.p(), "classId"));
        if (c == null || teacherRow(c, u) == null) {
            return Api.fail("班级不存在");
        }
        String type = Api.str(r.p(), "type");
        LocalDate[] range = period(r.p());
        JsonArray days = new JsonArray();
        JsonArray classValues = new JsonArray();
        JsonArray studentValues = new JsonArray();
        boolean one = !Objects.toString(Api.str(r.p(), "traineeId"), "").isEmpty();
        for (LocalDate m = range[0].withDayOfMonth(1); !m.isAfter(range[1]); m = m.plusMonths(1)) {
            LocalDate[] month = {m.isBefore(range[0]) ? range[0] : m, m.plusMonths(1).minusDays(1).isAfter(range[1]) ? range[1] : m.plusMonths(1).minusDays(1)};
            days.add(m.toString());
            classValues.add(value(c, c.getAsJsonArray("students").asList(), month, type, accuracy));
            if (one) {
                studentValues.add(value(c, students(c, r.p()), month, type, accuracy));
            }
        }
        JsonObject chart = Api.obj("dayDataList", days);
        chart.add("statisticalErrorList", classValues);
        chart.add("statisticalErrorListStu", studentValues);
        return ok(Api.obj(key, chart));
    }

    private String value(JsonObject c, List<JsonElement> ids, LocalDate[] month, String type, boolean accuracy) {
        if (accuracy && "01".equals(type)) {
            List<Integer> scores = new ArrayList<>();
            for (JsonObject j : table("resourceJobs")) {
                if (j.get("classId").equals(c.get("id")) && ids.contains(j.get("userId")) && "01".equals(Api.str(j, "type")) && within(day(j), month)) {
                    for (JsonElement a : j.getAsJsonArray("answers")) {
                        if ("1".equals(Api.str(a.getAsJsonObject(), "resourceState")) && a.getAsJsonObject().has("resourceAnswerScore")) {
                            scores.add(a.getAsJsonObject().get("resourceAnswerScore").getAsInt());
                        }
                    }
                }
            }
            return String.valueOf(Math.round(scores.stream().mapToInt(Integer::intValue).average().orElse(0)));
        }
        Tally t = new Tally(0, 0, 0, 0);
        for (JsonElement id : ids) {
            t = t.plus(tally(c, id, month, accuracy ? "04" : type));
        }
        return accuracy ? rate(t.correct(), t.answered()) : rate(t.done(), t.jobs());
    }

    // ---------------------------------------------------------------- 报告（学生在消息中心收到类型 2 的通知）

    private void notify(JsonElement userId, String title, String content, JsonObject workId) {
        JsonArray notices = api.db.getAsJsonArray("notices");
        JsonObject n = Api.obj("noticeType", "2", "noticeTitle", title, "noticeContent", content, "readStatus", "0",
                "alertContext", "", "createTime", Api.now());
        n.addProperty("id", api.all("notices").stream().mapToInt(Api::id).max().orElse(0) + 1);
        n.add("userId", userId);
        n.add("workId", workId);
        notices.add(n);
    }

    /** 给一个学生发学习报告：存进 reports，并给学生一条 {studyType "0", workId 报告 id} 的通知。 */
    private JsonObject sendReport(Api.Req r, JsonObject u) {
        JsonObject p = r.p();
        JsonObject c = klass(Api.str(p, "classId"));
        if (c == null || teacherRow(c, u) == null) {
            return Api.fail("班级不存在");
        }
        JsonElement trainee = c.getAsJsonArray("students").asList().stream()
                .filter(s -> s.getAsString().equals(Api.str(p, "traineeId"))).findFirst().orElse(null);
        String comment = Objects.toString(Api.str(p, "teacherComment"), "").trim();
        if (trainee == null) {
            return Api.fail("该学员不在班级中");
        }
        if (comment.isEmpty()) {
            return Api.fail("请填写评语");
        }
        JsonArray reports = api.db.getAsJsonArray("reports");
        int id = api.all("reports").stream().mapToInt(Api::id).max().orElse(0) + 1;
        JsonObject report = Api.obj("beginTime", Objects.toString(Api.str(p, "startDate"), ""), "endTime", Objects.toString(Api.str(p, "endDate"), ""),
                "teacherComment", comment, "createTime", Api.now());
        report.addProperty("id", id);
        report.add("classId", c.get("id"));
        report.add("traineeId", trainee);
        report.add("teacherId", u.get("userId"));
        reports.add(report);
        notify(trainee, "学习报告", Api.str(u, "nickName") + "给你发送了" + Api.str(c, "className") + "的学习报告：" + comment,
                Api.obj("studyType", "0", "workId", String.valueOf(id)));
        return Api.ok();
    }

    /** 阶段测评报告：数组里每个 {userId, jobDetailId} 给该学生一条 {studyType "1", workId jobDetailId} 的通知。 */
    private JsonObject sendReportRadar(Api.Req r, JsonObject u) {
        if (r.body() == null || !r.body().isJsonArray() || r.body().getAsJsonArray().isEmpty()) {
            return Api.fail("请选择学员");
        }
        List<JsonObject[]> sends = new ArrayList<>();
        for (JsonElement e : r.body().getAsJsonArray()) {
            JsonObject job = stageJob(Api.str(e.getAsJsonObject(), "jobDetailId"), u);
            String userId = Api.str(e.getAsJsonObject(), "userId");
            JsonObject student = job == null || userId == null ? null : api.first("users", o -> Api.str(o, "userId").equals(userId));
            if (student == null || !klass(Api.str(job, "classId")).getAsJsonArray("students").contains(student.get("userId"))) {
                return Api.fail("该学员不在班级中");
            }
            sends.add(new JsonObject[]{student, job});
        }
        for (JsonObject[] s : sends) {
            notify(s[0].get("userId"), "阶段测评报告", Api.str(s[1], "operationName") + "的测评报告已生成，快来看看吧！",
                    Api.obj("studyType", "1", "workId", Api.str(s[1], "id")));
        }
        return Api.ok();
    }

    /** 老师自己班里的阶段测评（StudentHomeworkRoutes 的 homeworkJobs，jobDetailId 即其 id，stageFlag "1"）。 */
    private JsonObject stageJob(String jobDetailId, JsonObject u) {
        JsonObject job = table("homeworkJobs").stream().filter(j -> Api.str(j, "id").equals(jobDetailId) && "1".equals(Api.str(j, "stageFlag")))
                .findFirst().orElse(null);
        JsonObject c = job == null ? null : klass(Api.str(job, "classId"));
        return c == null || teacherRow(c, u) == null ? null : job;
    }

    /**
     * 雷达图：按题目的能力维度算正确率（0-100）。classDimensions 为全班，带 userId 时 traineeDimensions 为该生，
     * rankSurpassRate 为总分低于该生的同班同学占比。
     */
    private JsonObject radar(Api.Req r, JsonObject u) {
        JsonObject job = stageJob(Api.str(r.p(), "jobDetailId"), u);
        if (job == null) {
            return Api.fail("测评不存在");
        }
        String userId = Api.str(r.p(), "userId");
        List<String> keys = new ArrayList<>();
        List<JsonObject> details = new ArrayList<>();
        for (JsonObject a : table("homeworkAnswers")) {
            if (a.get("detailsId").equals(job.get("id"))) {
                table("homeworkAnswerDetails").stream().filter(d -> d.get("answerId").equals(a.get("id"))).forEach(details::add);
            }
        }
        for (JsonElement part : job.getAsJsonArray("parts")) {
            for (JsonElement q : part.getAsJsonObject().getAsJsonArray("questionIds")) {
                JsonObject question = question(q);
                if (question.has("questionDimensions") && !keys.contains(Api.str(question, "questionDimensions"))) {
                    keys.add(Api.str(question, "questionDimensions"));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("classDimensions", dimensions(keys, details));
        data.add("traineeDimensions", dimensions(userId == null ? List.of() : keys,
                details.stream().filter(d -> Api.str(d, "userId").equals(userId)).toList()));
        if (userId != null) {
            java.util.Map<String, Integer> scores = new java.util.HashMap<>();
            klass(Api.str(job, "classId")).getAsJsonArray("students").forEach(s -> scores.put(s.getAsString(), 0));
            details.forEach(d -> scores.merge(Api.str(d, "userId"), answered(d) ? d.get("answerScore").getAsInt() : 0, Integer::sum));
            int mine = scores.getOrDefault(userId, 0);
            long lower = scores.entrySet().stream().filter(e -> !e.getKey().equals(userId) && e.getValue() < mine).count();
            data.addProperty("rankSurpassRate", scores.size() < 2 ? 0 : Math.round(lower * 100f / (scores.size() - 1)));
        }
        return ok(data);
    }

    private JsonObject question(JsonElement id) {
        return api.first("homeworkQuestions", o -> o.get("id").equals(id));
    }

    private JsonArray dimensions(List<String> keys, List<JsonObject> details) {
        JsonArray list = new JsonArray();
        for (String key : keys) {
            int answered = 0;
            int correct = 0;
            String title = null;
            for (JsonObject d : details) {
                JsonObject q = question(d.get("questionId"));
                if (key.equals(Api.str(q, "questionDimensions"))) {
                    title = Api.str(q, "questionDimensionsName");
                    answered += answered(d) ? 1 : 0;
                    correct += answered(d) && "0".equals(Api.str(d, "answerContentResult")) ? 1 : 0;
                }
            }
            for (JsonObject q : api.all("homeworkQuestions")) {
                title = title == null && key.equals(Api.str(q, "questionDimensions")) ? Api.str(q, "questionDimensionsName") : title;
            }
            list.add(Api.obj("title", title, "titleKey", key, "score", rate(correct, answered)));
        }
        return list;
    }

    // ---------------------------------------------------------------- 老师资料

    private JsonObject avatars(Api.Req r, JsonObject u) {
        JsonArray list = new JsonArray();
        api.all("avatars").stream().filter(a -> Objects.equals(Api.str(a, "userType"), Api.str(r.p(), "userType")))
                .forEach(a -> list.add(Api.obj("picture", Api.str(a, "picture"))));
        return ok(list);
    }

    /** 改老师资料：昵称不能为空；头像为空时保留原头像（deptName 是分组名，只作显示，不改所属部门）。 */
    private JsonObject editTeacher(Api.Req r, JsonObject u) {
        String nick = Objects.toString(Api.str(r.p(), "nickName"), "").trim();
        if (nick.isEmpty()) {
            return Api.fail("昵称不能为空");
        }
        u.addProperty("nickName", nick);
        String avatar = Api.str(r.p(), "avatar");
        if (avatar != null && !avatar.isEmpty()) {
            u.addProperty("avatar", avatar);
        }
        return Api.ok();
    }
}
