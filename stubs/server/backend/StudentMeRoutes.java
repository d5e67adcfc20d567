// Stand-in for the VKID backend (the real server cannot be had here): 学生“我的”：资料、奖牌、排行、消息、报告、班级、会员、设置.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/*
 * 通知表 notices 的一行（StudentMeRoutes 的消息中心读它；老师发报告、点评、催作业的部分往里加行，字段保持不变）：
 *   id           int，全表唯一（新行取 现有最大 id + 1）
 *   userId       int，收通知的学生
 *   noticeType   字符串 "1".."8"：1 作业通知 2 学习报告 3 系统报告 4 问卷调查 5 活动通知 6 缴费通知 7 其他通知 8 点评通知
 *   noticeTitle, noticeContent  字符串（类型 3/5/6/7 的正文里含 "profile" 时按 "," 拆成图片路径显示）
 *   readStatus   "0" 未读 / "1" 已读（新行为 "0"）
 *   alertContext 图片路径或 ""
 *   createTime   "yyyy-MM-dd HH:mm:ss"
 *   workId       JSON 对象（可缺省；发给 App 时转成字符串），按类型：
 *                1 {"workJobType":"1"|"2","workId":"作业id"}
 *                2 {"studyType":"0","workId":"报告id"}（学习报告，见 reports 表）或 {"studyType":"1","workId":"jobDetailId"}（阶段测评雷达图）
 *                4 {"workId":"问卷id","answerId":"答卷id"}
 *                8 {"path":"/profile/upload/.../x.pcm"}（老师的语音点评，/vkid-api + path 可下载）
 * 学习报告表 reports 的一行（老师 sendReport 时存，studentReportAppByStudent* 按它重算）：
 *   id int, classId int, traineeId int（学生 userId）, teacherId int, beginTime / endTime "yyyy-MM-dd"（空为近 6 个月）,
 *   teacherComment, createTime
 */

/** 学生“我的”：资料、奖牌、排行、消息、报告、班级、会员、设置的接口；在构造函数里用 api.open(...) / api.auth(...) 登记，种子数据用 api.seed("文件名") 并入。 */
class StudentMeRoutes {
    private final Api api;

    StudentMeRoutes(Api api) {
        this.api = api;
        api.seed("seed-student-me.json");
        // 本类种子里的学习记录、奖牌写"几天前"，和 seed.json 一样换成日期
        for (String t : List.of("studyLog", "medalAwards")) {
            api.all(t).stream().filter(o -> o.has("daysAgo") && !o.has("date"))
                    .forEach(o -> o.addProperty("date", LocalDate.now().minusDays(o.get("daysAgo").getAsInt()).toString()));
        }
        // 资料和奖牌：奖牌页与“我的”同一份数据
        api.auth("/system/bank/myMedal", (r, u) -> api.handle(new Api.Req("/system/bank/myInfo", r.p(), r.body(), r.token(), r.origin(), null, null)));
        // 个人资料
        api.auth("/education/trainee/getUserInfo", this::userInfo);
        api.auth("/system/user/appUserEdit", this::editUser);
        // 消息中心
        api.auth("/education/notice/myNotice", this::myNotice);
        api.auth("/education/notice/myNoticeDetail", this::myNoticeDetail);
        api.auth("/education/notice/edit", this::noticeRead);
        // 班级
        api.auth("/education/class/getMyClass", this::myClasses);
        // 学习时长和积分排行
        api.auth("/jobanswer/answer/myStudyDuration", this::studyDuration);
        // 学习报告（老师发的 reports，按存下的作答重算）和阶段测评雷达图
        api.auth("/education/dataStatistics/studentReportAppByStudent", this::report);
        api.auth("/education/dataStatistics/studentReportAppByStudentTwo", (r, u) -> series(r, u, "classAndSysUserVOListTwo", false));
        api.auth("/education/dataStatistics/studentReportAppByStudentFour", (r, u) -> series(r, u, "classAndSysUserVOListFour", true));
        api.auth("/education/statisticsDimensions/api/statistics/class", this::radar);
        // 会员
        api.auth("/education/courseRechargeManagement/myMember", this::myMember);
        api.auth("/education/courseRechargeManagement/rechargeEdit", this::recharge);
    }

    /** 学员资料；时长（分钟）和积分来自学习记录。 */
    private JsonObject userInfo(Api.Req r, JsonObject u) {
        List<JsonObject> log = api.all("studyLog").stream().filter(s -> Api.isMine(s, u)).toList();
        JsonObject data = Api.obj("id", Api.str(u, "userId"), "traineeCode", Api.str(u, "traineeCode"), "zhName", Api.str(u, "zhName"),
                "enName", Api.str(u, "enName"), "sex", Api.str(u, "sex"), "birthday", Api.str(u, "birthday"), "avatar", Api.str(u, "avatar"),
                "phoneNumber", Api.str(u, "phonenumber"), "duration", String.valueOf(log.stream().mapToLong(s -> s.get("seconds").getAsLong()).sum() / 60),
                "leagueTable", String.valueOf(log.stream().mapToInt(s -> s.get("league").getAsInt()).sum()));
        return Api.ok(data);
    }

    /** 改学员资料：头像（上传后的路径）、中英文名、性别、生日；英文名也是“我的”页上显示的昵称。 */
    private JsonObject editUser(Api.Req r, JsonObject u) {
        for (String k : List.of("avatar", "zhName", "enName", "sex", "birthday")) {
            if (r.p().has(k)) {
                u.add(k, r.p().get(k));
            }
        }
        if (!Objects.toString(Api.str(u, "enName"), "").isEmpty()) {
            u.addProperty("nickName", Api.str(u, "enName"));
        }
        return Api.ok();
    }

    /** 自己的通知，新的在前。 */
    private List<JsonObject> notices(JsonObject u) {
        return api.all("notices").stream().filter(n -> Api.isMine(n, u))
                .sorted(Comparator.comparing((JsonObject n) -> Api.str(n, "createTime")).thenComparing(Api::id).reversed()).toList();
    }

    /** 每个有通知的类型一行：最新一条的内容和该类型的未读数。 */
    private JsonObject myNotice(Api.Req r, JsonObject u) {
        JsonArray list = new JsonArray();
        for (int t = 1; t <= 8; t++) {
            String type = String.valueOf(t);
            List<JsonObject> mine = notices(u).stream().filter(n -> type.equals(Api.str(n, "noticeType"))).toList();
            if (!mine.isEmpty()) {
                long unread = mine.stream().filter(n -> "0".equals(Api.str(n, "readStatus"))).count();
                list.add(Api.obj("noticeType", type, "type", type, "noticeContent", Api.str(mine.get(0), "noticeContent"),
                        "unReadCount", String.valueOf(unread)));
            }
        }
        return Api.ok(list);
    }

    /** 某一类型的通知列表。 */
    private JsonObject myNoticeDetail(Api.Req r, JsonObject u) {
        JsonArray list = new JsonArray();
        notices(u).stream().filter(n -> Api.str(n, "noticeType").equals(Api.str(r.p(), "noticeType"))).forEach(n -> list.add(Api.notice(n)));
        return Api.ok(list);
    }

    /** 标记已读（只能改自己的通知）。 */
    private JsonObject noticeRead(Api.Req r, JsonObject u) {
        JsonObject n = api.first("notices", o -> Api.isMine(o, u) && Api.str(o, "id").equals(Api.str(r.p(), "id")));
        if (n == null) {
            return Api.fail("通知不存在");
        }
        n.addProperty("readStatus", "1".equals(Api.str(r.p(), "readStatus")) ? "1" : "0");
        return Api.ok();
    }

    /** 学生所在的班级，分为在读和已结课。 */
    private JsonObject myClasses(Api.Req r, JsonObject u) {
        JsonArray normal = new JsonArray();
        JsonArray ended = new JsonArray();
        for (JsonObject c : api.all("classes")) {
            if (c.getAsJsonArray("students").contains(u.get("userId"))) {
                JsonObject dept = api.dept(c.get("deptId"));
                JsonObject o = Api.obj("id", Api.str(c, "id"), "className", Api.str(c, "className"), "classCode", Api.str(c, "classCode"),
                        "deptName", dept == null ? "" : api.deptName(dept));
                (c.get("ended").getAsBoolean() ? ended : normal).add(o);
            }
        }
        JsonObject data = Api.obj("normalClass", normal);
        data.add("endClass", ended);
        return Api.ok(data);
    }

    /** 学生的会员（未删除的，含已过期的）。 */
    private JsonObject myMember(Api.Req r, JsonObject u) {
        JsonArray list = new JsonArray();
        api.all("members").stream().filter(m -> Api.isMine(m, u) && "0".equals(Api.str(m, "delFlag")))
                .forEach(m -> list.add(Api.obj("memberName", Api.str(m, "memberName"), "courseLevelCodeName", Api.str(m, "courseLevelCodeName"),
                        "expirationTime", Api.str(m, "expirationTime"), "delFlag", "0")));
        return Api.ok(list);
    }

    /** 用套餐激活码开通会员：码不存在或已用过则拒绝；开通后从今天起算 days 天，码作废。 */
    private JsonObject recharge(Api.Req r, JsonObject u) {
        JsonObject code = api.first("packageCodes", c -> Api.str(c, "code").equals(Api.str(r.p(), "packageCode")));
        if (code == null) {
            return Api.fail("激活码不存在");
        }
        if (code.has("usedBy")) {
            return Api.fail("激活码已被使用");
        }
        JsonObject m = Api.obj("memberName", Api.str(code, "memberName"), "courseLevelCodeName", Api.str(code, "courseLevelCodeName"),
                "expirationTime", LocalDate.now().plusDays(code.get("days").getAsInt()).toString(), "delFlag", "0");
        m.addProperty("id", api.all("members").stream().mapToInt(Api::id).max().orElse(0) + 1);
        m.add("userId", u.get("userId"));
        m.add("courseIds", code.get("courseIds").deepCopy());
        api.db.getAsJsonArray("members").add(m);
        code.add("usedBy", u.get("userId"));
        code.addProperty("usedTime", Api.now());
        return Api.ok();
    }

    /**
     * 同学（和自己同在任一班级的学生，含自己）的学习时长（分钟）和积分排行，来自学习记录；
     * type 1 近 7 天，2 近 30 天，3 全部。两份榜单都给：time 按时长、score 按积分从高到低。
     */
    private JsonObject studyDuration(Api.Req r, JsonObject u) {
        String type = Api.str(r.p(), "type");
        String from = "1".equals(type) ? LocalDate.now().minusDays(6).toString()
                : "2".equals(type) ? LocalDate.now().minusDays(29).toString() : "";
        Set<JsonElement> mates = new LinkedHashSet<>(List.of(u.get("userId")));
        api.all("classes").stream().filter(c -> c.getAsJsonArray("students").contains(u.get("userId")))
                .forEach(c -> mates.addAll(c.getAsJsonArray("students").asList()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : mates) {
            JsonObject s = api.first("users", o -> o.get("userId").equals(id));
            if (s == null) {
                continue;
            }
            long seconds = 0;
            int league = 0;
            for (JsonObject l : api.all("studyLog")) {
                if (l.get("userId").equals(id) && Api.str(l, "date").compareTo(from) >= 0) {
                    seconds += l.get("seconds").getAsLong();
                    league += l.get("league").getAsInt();
                }
            }
            JsonObject o = Api.obj("nickName", Api.str(s, "nickName"), "avatar", Api.str(s, "avatar"),
                    "answerTimeSec", String.valueOf(seconds / 60), "answerScoreSum", String.valueOf(league));
            rows.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("time", ranked(rows, "answerTimeSec"));
        data.add("score", ranked(rows, "answerScoreSum"));
        return Api.ok(data);
    }

    /** 按该数值从高到低排好并编上名次。 */
    private static JsonArray ranked(List<JsonObject> rows, String key) {
        JsonArray list = new JsonArray();
        rows.stream().sorted(Comparator.comparingLong((JsonObject o) -> Long.parseLong(Api.str(o, key))).reversed()).forEach(o -> {
            JsonObject row = o.deepCopy();
            row.addProperty("ranking", list.size() + 1);
            list.add(row);
        });
        return list;
    }

    // ---------------------------------------------------------------- 报告（作业表见 StudentHomeworkRoutes 的说明）

    private List<JsonObject> table(String name) {
        return api.db.has(name) ? api.all(name) : List.of();
    }

    /** 发给自己的报告和它的统计区间 [起, 止]（没写时为近 6 个月）。 */
    private JsonObject myReport(Api.Req r, JsonObject u) {
        return table("reports").stream().filter(o -> Api.str(o, "id").equals(Api.str(r.p(), "reportId")) && o.get("traineeId").equals(u.get("userId")))
                .findFirst().orElse(null);
    }

    private static LocalDate[] range(JsonObject report) {
        String b = Objects.toString(Api.str(report, "beginTime"), "");
        String e = Objects.toString(Api.str(report, "endTime"), "");
        return b.isEmpty() || e.isEmpty() ? new LocalDate[]{LocalDate.now().withDayOfMonth(1).minusMonths(5), LocalDate.now()}
                : new LocalDate[]{LocalDate.parse(b), LocalDate.parse(e)};
    }

    private static boolean within(String day, LocalDate[] range) {
        LocalDate d = LocalDate.parse(day.substring(0, 10));
        return !d.isBefore(range[0]) && !d.isAfter(range[1]);
    }

    private static String rate(int part, int whole) {
        return String.valueOf(whole == 0 ? 0 : Math.round(part * 100f / whole));
    }

    private static boolean answered(JsonObject detail) {
        return detail.has("answerScore") && detail.get("answerScore").getAsInt() >= 0;
    }

    /**
     * 区间里该班发给该学生的作业和资源作业（type 为 null 时不限类型，"04" 为作业题）：
     * {作答题数, 答对题数, 作业数, 完成数}。
     */
    private int[] tally(JsonObject c, JsonElement userId, LocalDate[] range, String type) {
        int[] t = new int[4];
        for (JsonObject job : table("homeworkJobs")) {
            if ((type == null || "04".equals(type)) && job.get("classId").equals(c.get("id")) && within(Api.str(job, "operationDate"), range)) {
                for (JsonObject a : table("homeworkAnswers")) {
                    if (a.get("detailsId").equals(job.get("id")) && a.get("userId").equals(userId)) {
                        for (JsonObject d : table("homeworkAnswerDetails")) {
                            if (d.get("answerId").equals(a.get("id")) && answered(d)) {
                                t[0]++;
                                t[1] += "0".equals(Api.str(d, "answerContentResult")) ? 1 : 0;
                            }
                        }
                        t[2]++;
                        t[3] += "1".equals(Api.str(a, "answerStatus")) ? 1 : 0;
                    }
                }
            }
        }
        for (JsonObject j : table("resourceJobs")) {
            String day = java.time.Instant.ofEpochMilli(j.get("operationMinute").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
            if (j.get("classId").equals(c.get("id")) && j.get("userId").equals(userId) && within(day, range)
                    && (type == null || type.equals(Api.str(j, "type")))) {
                t[2]++;
                t[3] += api.jobDone(j) ? 1 : 0;
            }
        }
        return t;
    }

    /** 报告总览：错题数、完成率、是否全部完成、正确率、老师评语，和自己的一行（三张表都是这一行）。 */
    private JsonObject report(Api.Req r, JsonObject u) {
        JsonObject rep = myReport(r, u);
        if (rep == null) {
            return Api.fail("报告不存在");
        }
        LocalDate[] range = range(rep);
        int[] t = tally(api.first("classes", c -> c.get("id").equals(rep.get("classId"))), u.get("userId"), range, null);
        long seconds = table("studyLog").stream().filter(s -> Api.isMine(s, u) && within(Api.str(s, "date"), range))
                .mapToLong(s -> s.get("seconds").getAsLong()).sum();
        JsonArray rows = new JsonArray();
        rows.add(Api.obj("studentId", Api.str(u, "userId"), "studentName", Api.str(u, "nickName"), "studentAvatar", Api.str(u, "avatar"),
                "problemSolvingCount", String.valueOf(t[0]), "accuracyAvg", rate(t[1], t[0]), "completionRateAvg", rate(t[3], t[2]),
                "statisticalError", String.valueOf(t[0] - t[1]), "answerTimeSec", String.valueOf(seconds)));
        JsonObject data = Api.obj("statisticalError", String.valueOf(t[0] - t[1]), "completionRate", rate(t[3], t[2]),
                "completionNum", t[2] > 0 && t[3] == t[2] ? "1" : "0", "correctRate", rate(t[1], t[0]), "teacherComment", Api.str(rep, "teacherComment"));
        data.add("classAndSysUserList", rows);
        data.add("classAndSysUserListAccuracy", rows);
        data.add("classAndSysUserListCount", rows);
        return Api.ok(data);
    }

    /**
     * 按月的柱状图（区间里每月一项，dayDataList 为该月 1 日）：该类型作业的完成率，或正确率（"01" 朗读为完成项
     * resourceAnswerScore 的平均分，"04" 为作业题的正确率）；statisticalErrorList 为全班，statisticalErrorListStu 为自己。
     */
    private JsonObject series(Api.Req r, JsonObject u, String key, boolean accuracy) {
        JsonObject rep = myReport(r, u);
        if (rep == null) {
            return Api.fail("报告不存在");
        }
        JsonObject c = api.first("classes", o -> o.get("id").equals(rep.get("classId")));
        LocalDate[] range = range(rep);
        JsonArray days = new JsonArray();
        JsonArray classValues = new JsonArray();
        JsonArray mine = new JsonArray();
        for (LocalDate m = range[0].withDayOfMonth(1); !m.isAfter(range[1]); m = m.plusMonths(1)) {
            LocalDate[] month = {m.isBefore(range[0]) ? range[0] : m, m.plusMonths(1).minusDays(1).isAfter(range[1]) ? range[1] : m.plusMonths(1).minusDays(1)};
            days.add(m.toString());
            classValues.add(value(c, c.getAsJsonArray("students").asList(), month, Api.str(r.p(), "type"), accuracy));
            mine.add(value(c, List.of(u.get("userId")), month, Api.str(r.p(), "type"), accuracy));
        }
        JsonObject chart = Api.obj("dayDataList", days);
        chart.add("statisticalErrorList", classValues);
        chart.add("statisticalErrorListStu", mine);
        return Api.ok(Api.obj(key, chart));
    }

    private String value(JsonObject c, List<JsonElement> ids, LocalDate[] month, String type, boolean accuracy) {
        if (accuracy && "01".equals(type)) {
            List<Integer> scores = new ArrayList<>();
            for (JsonObject j : table("resourceJobs")) {
                String day = java.time.Instant.ofEpochMilli(j.get("operationMinute").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
                if (j.get("classId").equals(c.get("id")) && ids.contains(j.get("userId")) && "01".equals(Api.str(j, "type")) && within(day, month)) {
                    j.getAsJsonArray("answers").forEach(a -> {
                        if ("1".equals(Api.str(a.getAsJsonObject(), "resourceState")) && a.getAsJsonObject().has("resourceAnswerScore")) {
                            scores.add(a.getAsJsonObject().get("resourceAnswerScore").getAsInt());
                        }
                    });
                }
            }
            return String.valueOf(Math.round(scores.stream().mapToInt(Integer::intValue).average().orElse(0)));
        }
        int[] t = new int[4];
        for (JsonElement id : ids) {
            int[] one = tally(c, id, month, accuracy ? "04" : type);
            for (int i = 0; i < 4; i++) {
                t[i] += one[i];
            }
        }
        return accuracy ? rate(t[1], t[0]) : rate(t[3], t[2]);
    }

    /**
     * 阶段测评雷达图：按题目的能力维度算正确率（0-100）；classDimensions 为全班，traineeDimensions 为自己，
     * rankSurpassRate 为总分低于自己的同班同学占比。只能看自己所在班级的测评（homeworkJobs 中 stageFlag "1"）。
     */
    private JsonObject radar(Api.Req r, JsonObject u) {
        JsonObject job = table("homeworkJobs").stream().filter(j -> Api.str(j, "id").equals(Api.str(r.p(), "jobDetailId"))
                && "1".equals(Api.str(j, "stageFlag"))).findFirst().orElse(null);
        JsonObject c = job == null ? null : api.first("classes", o -> o.get("id").equals(job.get("classId")));
        if (c == null || !c.getAsJsonArray("students").contains(u.get("userId"))) {
            return Api.fail("测评不存在");
        }
        List<JsonObject> details = new ArrayList<>();
        for (JsonObject a : table("homeworkAnswers")) {
            if (a.get("detailsId").equals(job.get("id"))) {
                table("homeworkAnswerDetails").stream().filter(d -> d.get("answerId").equals(a.get("id"))).forEach(details::add);
            }
        }
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement part : job.getAsJsonArray("parts")) {
            part.getAsJsonObject().getAsJsonArray("questionIds").forEach(q -> questions.add(api.first("homeworkQuestions", o -> o.get("id").equals(q))));
        }
        JsonObject data = new JsonObject();
        data.add("classDimensions", dimensions(questions, details));
        data.add("traineeDimensions", dimensions(questions, details.stream().filter(d -> Api.isMine(d, u)).toList()));
        Map<JsonElement, Integer> scores = new HashMap<>();
        c.getAsJsonArray("students").forEach(s -> scores.put(s, 0));
        details.forEach(d -> scores.merge(d.get("userId"), answered(d) ? d.get("answerScore").getAsInt() : 0, Integer::sum));
        int me = scores.getOrDefault(u.get("userId"), 0);
        long lower = scores.entrySet().stream().filter(e -> !e.getKey().equals(u.get("userId")) && e.getValue() < me).count();
        data.addProperty("rankSurpassRate", scores.size() < 2 ? 0 : Math.round(lower * 100f / (scores.size() - 1)));
        return Api.ok(data);
    }

    /** 测评里出现的每个维度（按题目顺序）：{title, titleKey, score 正确率}。 */
    private JsonArray dimensions(List<JsonObject> questions, List<JsonObject> details) {
        Map<String, String> titles = new LinkedHashMap<>();
        questions.stream().filter(q -> q.has("questionDimensions"))
                .forEach(q -> titles.putIfAbsent(Api.str(q, "questionDimensions"), Api.str(q, "questionDimensionsName")));
        JsonArray list = new JsonArray();
        titles.forEach((key, title) -> {
            int[] n = new int[2];
            for (JsonObject d : details) {
                JsonObject q = api.first("homeworkQuestions", o -> o.get("id").equals(d.get("questionId")));
                if (key.equals(Api.str(q, "questionDimensions")) && answered(d)) {
                    n[0]++;
                    n[1] += "0".equals(Api.str(d, "answerContentResult")) ? 1 : 0;
                }
            }
            list.add(Api.obj("title", title, "titleKey", key, "score", rate(n[1], n[0])));
        });
        return list;
    }
}
