// Stand-in for the VKID backend (the real server cannot be had here): 学生作业：作业卡、各题型作答、AI 作业、错题、体验卡.
package backend;

/*
 * 本类的表（seed-student-homework.json；老师布置作业时往同样的表里写，字段保持不变）：
 * - homeworkQuestions：题库。{id, titleType 0..20, titleName, titleContent:[ExercisesContentBean], answer:[ExercisesAnswerBean]}；
 *   titleContent / answer 存成 JSON 数组，发给 App 时才转成 Base64。
 * - homeworkJobs：一次布置（detailsId 即 id）。{id, operationId, operationName, courseId, classId, teacherId, operationDate
 *   "yyyy-MM-dd HH:mm:ss", endDate（可无，过了即 answerEndFlag "1"）, stageFlag "0"/"1", isAi "0"/"1", videoId（AI 作业）,
 *   jobDuration, questionnaireId（可无；交卷后请学生填的问卷）, parts:[{partCode, titleName, titleTypeCombination 0 单题 / 1 共用材料, material, questionIds:[题库 id]}]}。
 * - homeworkAnswers：每个学生一份答卷（answerId 即 id）。{id, detailsId, userId, answerStatus "0" 未交 / "1" 已交, commitTime}。
 * - homeworkAnswerDetails：每题一行（jobAnswerDetailId 即 id）。{id, answerId, detailsId, userId, questionId, answerContent,
 *   answerScore -1 未答 / 0 错 / 3 对（语音 1..3）, answerContentResult "0" 对 / "1" 错, answerStartTimeStamp, answerTime, voicePath,
 *   correctContent, correctScore, correctResult, correctVoicePath（订正）}。布置时可不建：第一次取答题卡时按 parts 补齐。
 * - trialCards：体验卡，按年龄段。{experience "1".."4", homeworkTitle, jobDuration, parts:[同上]}，答案不保存。
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** 学生作业：作业卡、各题型作答、AI 作业、错题、体验卡的接口。正确率、进度、错题都由存下的答案算出。 */
class StudentHomeworkRoutes {
    private final Api api;

    StudentHomeworkRoutes(Api api) {
        this.api = api;
        api.seed("seed-student-homework.json");
        // 作业列表和详情
        api.auth("/jobanswer/answer/selectPagingjoblist", (r, u) -> jobList(r, u, "0"));
        api.auth("/education/jobAnswerAi/selectAiPagingJobList", (r, u) -> jobList(r, u, "1"));
        api.auth("/jobanswer/answer/getLeaderboard", this::leaderboard);
        // 答题卡
        api.auth("/jobanswer/answer/getAnswerCard", (r, u) -> card(r, u, "0", false));
        api.auth("/jobanswer/answer/getTestAnswerCardByJobDetailsId", (r, u) -> card(r, u, "0", false));
        api.auth("/education/jobAnswerAi/getAiTestAnswerCardByJobDetailsId", (r, u) -> card(r, u, "1", false));
        api.auth("/jobanswer/answer/getErrorAnswerCardByJobDetailsId", (r, u) -> card(r, u, "0", true));
        api.auth("/education/jobAnswerAi/getErrorAnswerAICardByJobDetailsId", (r, u) -> card(r, u, "1", true));
        api.auth("/jobanswer/answer/getTrialAnswerCardByJobDetailsId", this::trialCard);
        // 作答（首次）和订正；AI 作业走 jobAnswerDetailAi
        for (String ai : List.of("0", "1")) {
            String base = "1".equals(ai) ? "/education/jobAnswerDetailAi/" : "/education/jobAnswerDetail/";
            boolean isAi = "1".equals(ai);
            api.auth(base + (isAi ? "studentAIAnswers" : "studentAnswers"), (r, u) -> answer(r, u, ai, List.of(r.p()), false));
            api.auth(base + (isAi ? "studentAnswersAIList" : "studentAnswersList"), (r, u) -> answer(r, u, ai, objects(r), false));
            api.auth(base + (isAi ? "studentAIVoiceAnswers" : "studentVoiceAnswers"), (r, u) -> answer(r, u, ai, List.of(r.p()), false));
            api.auth(base + (isAi ? "studentCorrectAI" : "studentCorrect"), (r, u) -> answer(r, u, ai, List.of(r.p()), true));
            api.auth(base + (isAi ? "studentCorrectAIList" : "studentCorrectList"), (r, u) -> answer(r, u, ai, objects(r), true));
            api.auth(base + "studentCorrectVoice", (r, u) -> answer(r, u, ai, List.of(r.p()), true));
        }
        api.auth("/jobanswer/answer/firstAnswerCommit", (r, u) -> commit(r, u, "0"));
        api.auth("/education/jobAnswerAi/firstAnswerCommitAI", (r, u) -> commit(r, u, "1"));
        api.auth("/jobanswer/answer/myWrongQuestion", this::wrongQuestions);
    }

    // ---------------------------------------------------------------- 列表、详情

    /** 学生的作业分页：answerStatus "0" 未交、"1" 已交；AI 作业另按 videoId 筛；普通作业里还有自定义练习（StudentResourceRoutes 的 customAnswers，courseName "自定义练习"）。 */
    private JsonObject jobList(Api.Req r, JsonObject u, String ai) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : api.all("homeworkAnswers")) {
            JsonObject job = job(a.get("detailsId"));
            if (Api.isMine(a, u) && job != null && ai.equals(isAi(job)) && Objects.equals(Api.str(a, "answerStatus"), Api.str(r.p(), "answerStatus"))
                    && ("0".equals(ai) || Objects.equals(Api.str(job, "videoId"), Api.str(r.p(), "videoId")))) {
                mine.add(a);
            }
        }
        if ("0".equals(ai)) {
            api.all("customAnswers").stream().filter(a -> Api.isMine(a, u) && Objects.equals(Api.str(a, "answerStatus"), Api.str(r.p(), "answerStatus"))).forEach(mine::add);
        }
        mine.sort(Comparator.comparing((JsonObject a) -> a.has("customId") ? Api.str(custom(a), "createTime") : Api.str(job(a.get("detailsId")), "operationDate")).reversed());
        int size = Integer.parseInt(Objects.toString(Api.str(r.p(), "pageSize"), "10"));
        int from = Math.min(mine.size(), (Integer.parseInt(Objects.toString(Api.str(r.p(), "pageNum"), "1")) - 1) * size);
        JsonArray rows = new JsonArray();
        for (JsonObject a : mine.subList(from, Math.min(mine.size(), from + size))) {
            if (a.has("customId")) {
                rows.add(Api.obj("id", Api.str(a, "id"), "customId", Api.str(a, "customId"), "operationName", Api.str(custom(a), "jobCustomName"),
                        "courseName", "自定义练习", "operationDate", Api.str(custom(a), "createTime"), "completionProgress", "1".equals(Api.str(a, "answerStatus")) ? "100" : "0"));
                continue;
            }
            JsonObject job = job(a.get("detailsId"));
            JsonObject course = api.first("courses", c -> c.get("id").equals(job.get("courseId")));
            int[] n = figures(a);
            JsonObject o = Api.obj("id", Api.str(a, "id"), "detailsId", Api.str(job, "id"), "operationName", Api.str(job, "operationName"),
                    "courseName", Api.str(course, "courseName"), "textbook", Api.str(job, "courseId"), "operationDate", Api.str(job, "operationDate"),
                    "stageFlag", Api.str(job, "stageFlag"), "completionProgress", String.valueOf(percent(n[1], n[0])));
            o.addProperty("firstAnswerAccuracy", percent(n[2], n[0]));
            o.addProperty("correctionAnswerAccuracy", percent(n[2] + n[3], n[0]));
            o.addProperty("isProgress", n[1] > 0 ? 1 : 0);
            rows.add(o);
        }
        JsonObject res = Api.ok();
        res.add("rows", rows);
        res.addProperty("total", mine.size());
        return res;
    }

    /** 作业详情：老师、日期、本人的首次/订正正确率、会员是否含该课程，以及排行：已交卷、首次正确率高于 80% 的前三名（同分先交在前）。 */
    private JsonObject leaderboard(Api.Req r, JsonObject u) {
        JsonObject job = job(r.p().get("jobDetailsId"));
        if (job == null) {
            return Api.fail("作业不存在");
        }
        JsonObject teacher = api.first("users", t -> t.get("userId").equals(job.get("teacherId")));
        JsonObject data = Api.obj("teacherName", Api.str(teacher, "nickName"), "teacherPicture", Api.str(teacher, "avatar"),
                "operationDate", Api.str(job, "operationDate"),
                "activationFlag", api.memberships(u).stream().anyMatch(m -> m.getAsJsonArray("courseIds").contains(job.get("courseId"))) ? "1" : "0");
        JsonObject mine = answerOf(job, u);
        int[] n = mine == null ? new int[4] : figures(mine);
        data.addProperty("firstAnswerAccuracy", percent(n[2], n[0]));
        data.addProperty("correctionAnswerAccuracy", percent(n[2] + n[3], n[0]));
        List<JsonObject> done = new ArrayList<>(api.all("homeworkAnswers").stream()
                .filter(a -> a.get("detailsId").equals(job.get("id")) && "1".equals(Api.str(a, "answerStatus")) && percent(figures(a)[2], figures(a)[0]) > 80).toList());
        done.sort(Comparator.comparingInt((JsonObject a) -> -percent(figures(a)[2], figures(a)[0])).thenComparing(a -> Api.str(a, "commitTime")));
        JsonArray list = new JsonArray();
        for (JsonObject a : done.subList(0, Math.min(3, done.size()))) {
            JsonObject s = api.first("users", x -> x.get("userId").equals(a.get("userId")));
            list.add(Api.obj("nickName", Api.str(s, "nickName"), "avatar", Api.str(s, "avatar")));
        }
        data.add("leaderboardList", list);
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- 答题卡

    /** 学生本人（老师查看时为参数 userId 的学生）的答题卡，带已存的答案；错题卡只含还没订正对的题（综合题整组）。 */
    private JsonObject card(Api.Req r, JsonObject u, String ai, boolean errorsOnly) {
        JsonObject job = job(r.p().get("detailsId"));
        JsonObject student = "01".equals(Api.str(u, "userType")) && r.p().has("userId")
                ? api.first("users", x -> Api.str(x, "userId").equals(Api.str(r.p(), "userId"))) : u;
        JsonObject answer = job == null || student == null ? null : answerOf(job, student);
        if (answer == null || !ai.equals(isAi(job))) {
            return Api.fail("作业不存在");
        }
        JsonArray parts = new JsonArray();
        int answered = 0;
        int total = 0;
        for (JsonElement pe : job.getAsJsonArray("parts")) {
            JsonObject part = pe.getAsJsonObject();
            JsonArray items = new JsonArray();
            boolean wrongInPart = false;
            for (JsonElement q : part.getAsJsonArray("questionIds")) {
                JsonObject d = detail(answer, q.getAsInt());
                total++;
                answered += d.has("answerTime") ? 1 : 0;
                wrongInPart |= stillWrong(answer, d);
                if (!errorsOnly || stillWrong(answer, d) || part.get("titleTypeCombination").getAsInt() == 1) {
                    JsonObject o = item(d, q.getAsInt(), Api.str(part, "partCode"));
                    if (errorsOnly) {
                        o.addProperty("answerContent", "");  // 错题卡重做：不带原来的作答
                    }
                    items.add(o);
                }
            }
            if (!errorsOnly || wrongInPart) {
                parts.add(part(part, items));
            }
        }
        JsonObject data = Api.obj("homeworkTitle", Api.str(job, "operationName"), "questionTotal", String.valueOf(total),
                "jobDuration", Api.str(job, "jobDuration"), "detailsId", Api.str(job, "id"), "answerId", Api.str(answer, "id"),
                "answerStatus", Api.str(answer, "answerStatus"),
                "answerEndFlag", job.has("endDate") && Api.str(job, "endDate").compareTo(Api.now()) < 0 ? "1" : "0");
        data.addProperty("answerTotal", answered);
        data.add("titleMapList", parts);
        return Api.ok(data);
    }

    /** 体验卡：按年龄段（experience）取，题目不带答案记录，jobAnswerDetailId 用题号。 */
    private JsonObject trialCard(Api.Req r, JsonObject u) {
        JsonObject trial = api.first("trialCards", t -> Api.str(t, "experience").equals(Api.str(r.p(), "experience")));
        if (trial == null) {
            return Api.fail("当前年龄没有体验题");
        }
        JsonArray parts = new JsonArray();
        int total = 0;
        for (JsonElement pe : trial.getAsJsonArray("parts")) {
            JsonArray items = new JsonArray();
            for (JsonElement q : pe.getAsJsonObject().getAsJsonArray("questionIds")) {
                items.add(item(Api.obj("id", q.getAsString()), q.getAsInt(), Api.str(pe.getAsJsonObject(), "partCode")));
                total++;
            }
            parts.add(part(pe.getAsJsonObject(), items));
        }
        JsonObject data = Api.obj("homeworkTitle", Api.str(trial, "homeworkTitle"), "questionTotal", String.valueOf(total),
                "jobDuration", Api.str(trial, "jobDuration"), "answerStatus", "0", "answerEndFlag", "0");
        data.addProperty("answerTotal", 0);
        data.add("titleMapList", parts);
        return Api.ok(data);
    }

    private static JsonObject part(JsonObject part, JsonArray items) {
        JsonObject o = Api.obj("partCode", Api.str(part, "partCode"), "titleName", Api.str(part, "titleName"),
                "material", Objects.toString(Api.str(part, "material"), ""));
        o.addProperty("checkFlag", 1);
        o.addProperty("partTitleSum", items.size());
        o.add("titleTypeCombination", part.get("titleTypeCombination"));
        o.add("titleContent", items);
        return o;
    }

    /** 一道题：题干和答案是 JSON 数组的 Base64；有订正时带订正的答案。 */
    private JsonObject item(JsonObject d, int questionId, String partCode) {
        JsonObject q = api.first("homeworkQuestions", x -> Api.id(x) == questionId);
        boolean corrected = d.has("correctResult");
        JsonObject o = Api.obj("questionId", String.valueOf(questionId), "jobAnswerDetailId", Api.str(d, "id"), "answerId", Api.str(d, "answerId"),
                "titleName", Api.str(q, "titleName"), "partCode", partCode,
                "titleContent", base64(q.get("titleContent")), "answer", base64(q.get("answer")),
                "answerContent", Objects.toString(Api.str(d, corrected ? "correctContent" : "answerContent"), ""),
                "answerContentResult", Api.str(d, corrected ? "correctResult" : "answerContentResult"));
        o.add("titleType", q.get("titleType"));
        o.addProperty("answerScore", d.has(corrected ? "correctScore" : "answerScore") ? d.get(corrected ? "correctScore" : "answerScore").getAsInt() : -1);
        return o;
    }

    private static String base64(JsonElement e) {
        return Base64.getEncoder().encodeToString(e.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- 作答、订正、交卷

    /** 存一题或综合题的每个小题：交卷前是首次作答，交卷后（或 correct）记为订正；录音另存为文件。 */
    private JsonObject answer(Api.Req r, JsonObject u, String ai, List<JsonObject> items, boolean correct) {
        List<JsonObject> rows = new ArrayList<>();
        if (items.isEmpty()) {
            return Api.fail("没有答案");
        }
        for (JsonObject p : items) {
            JsonObject d = api.first("homeworkAnswerDetails", x -> Api.str(x, "id").equals(Api.str(p, "id")) && Api.isMine(x, u));
            JsonObject job = d == null ? null : job(d.get("detailsId"));
            if (job == null || !ai.equals(isAi(job)) || !Api.str(job, "id").equals(Api.str(p, "detailsId"))) {
                return Api.fail("答题记录不存在");
            }
            int score = p.get("answerScore").getAsInt();
            if (score < -1 || score > 3) {
                return Api.fail("得分无效");
            }
            rows.add(d);
        }
        if (r.file() != null && r.file().length == 0 || r.fileName() != null && rows.size() != 1) {
            return Api.fail("录音为空");
        }
        String voice = null;
        if (r.file() != null) {
            JsonObject up = api.handle(new Api.Req("/common/upload", new JsonObject(), null, r.token(), r.origin(), r.fileName(), r.file()));
            voice = Api.str(up, "fileName");
        }
        for (int i = 0; i < rows.size(); i++) {
            JsonObject d = rows.get(i);
            JsonObject p = items.get(i);
            JsonObject a = api.first("homeworkAnswers", x -> x.get("id").equals(d.get("answerId")));
            String pre = correct || "1".equals(Api.str(a, "answerStatus")) ? "correct" : "answer";
            String content = voice != null ? voice : Objects.toString(Api.str(p, "answerContent"), "");
            d.addProperty(pre.equals("answer") ? "answerContent" : "correctContent", content);
            d.addProperty(pre.equals("answer") ? "answerScore" : "correctScore", p.get("answerScore").getAsInt());
            d.addProperty(pre.equals("answer") ? "answerContentResult" : "correctResult", Api.str(p, "answerContentResult"));
            d.addProperty(pre.equals("answer") ? "answerStartTimeStamp" : "correctStartTimeStamp", Api.str(p, "answerStartTimeStamp"));
            d.addProperty(pre.equals("answer") ? "answerTime" : "correctTime", Api.now());
        }
        return Api.ok();
    }

    /** 交卷：每题都答过才收；收卷后若作业带问卷，给学生建一份答卷并回 {id: 问卷 id, answerId}（字符串）。 */
    private JsonObject commit(Api.Req r, JsonObject u, String ai) {
        JsonObject a = api.first("homeworkAnswers", x -> Api.str(x, "id").equals(Api.str(r.p(), "id")) && Api.isMine(x, u));
        JsonObject job = a == null ? null : job(a.get("detailsId"));
        if (job == null || !ai.equals(isAi(job)) || !Api.str(job, "id").equals(Api.str(r.p(), "detailsId"))) {
            return Api.fail("作业不存在");
        }
        if ("1".equals(Api.str(a, "answerStatus"))) {
            return Api.fail("作业已提交，请勿重复提交");
        }
        int[] n = figures(a);
        if (n[1] < n[0]) {
            return Api.fail("存在未答的题目,请做答后再进行提交");
        }
        a.addProperty("answerStatus", "1");
        a.addProperty("commitTime", Api.now());
        if (!job.has("questionnaireId")) {
            return Api.ok();
        }
        int sheetId = api.all("questionnaireSheets").stream().mapToInt(s -> s.get("answerId").getAsInt()).max().orElse(0) + 1;
        JsonObject sheet = Api.obj("questionnaireId", Api.str(job, "questionnaireId"));
        sheet.addProperty("answerId", sheetId);
        sheet.add("userId", u.get("userId"));
        sheet.addProperty("answered", false);
        sheet.add("answers", new JsonArray());
        api.db.getAsJsonArray("questionnaireSheets").add(sheet);
        return Api.ok(Api.obj("id", Api.str(job, "questionnaireId"), "answerId", String.valueOf(sheetId)));
    }

    // ---------------------------------------------------------------- 错题

    /** 已交作业的错题按课程汇总（workErrorNum 还没订正对的，workErrorCount 首次答错的，correctTotal 已订正对的）；只列出还有错题没订正对的作业和课程。 */
    private JsonObject wrongQuestions(Api.Req r, JsonObject u) {
        Map<String, JsonObject> courses = new LinkedHashMap<>();
        for (JsonObject a : api.all("homeworkAnswers")) {
            JsonObject job = job(a.get("detailsId"));
            if (!Api.isMine(a, u) || job == null || !"1".equals(Api.str(a, "answerStatus"))) {
                continue;
            }
            int[] n = figures(a);
            int wrong = n[0] - n[2];
            if (wrong == 0) {
                continue;
            }
            JsonObject course = api.first("courses", c -> c.get("id").equals(job.get("courseId")));
            JsonObject c = courses.computeIfAbsent(Api.str(course, "courseName"), k -> {
                JsonObject o = Api.obj("courseName", k);
                o.addProperty("workErrorNum", 0);
                o.addProperty("workErrorCount", 0);
                o.addProperty("correctTotal", 0);
                o.add("djobAnswerDetailVoList", new JsonArray());
                return o;
            });
            c.addProperty("workErrorNum", c.get("workErrorNum").getAsInt() + wrong - n[3]);
            c.addProperty("workErrorCount", c.get("workErrorCount").getAsInt() + wrong);
            c.addProperty("correctTotal", c.get("correctTotal").getAsInt() + n[3]);
            JsonObject w = Api.obj("workName", Api.str(job, "operationName"), "detailsId", Api.str(job, "id"), "answerId", Api.str(a, "id"),
                    "correctTotal", String.valueOf(n[3]), "workErrorCount", String.valueOf(wrong));
            w.addProperty("aiFlag", "1".equals(isAi(job)) ? 1 : 0);
            if (wrong > n[3]) {
                c.getAsJsonArray("djobAnswerDetailVoList").add(w);
            }
        }
        JsonArray list = new JsonArray();
        courses.values().stream().filter(c -> c.get("workErrorNum").getAsInt() > 0).forEach(list::add);
        return Api.ok(list);
    }

    // ---------------------------------------------------------------- 帮助方法

    private JsonObject job(JsonElement id) {
        return id == null || id.isJsonNull() ? null : api.first("homeworkJobs", j -> Api.str(j, "id").equals(id.getAsString()));
    }

    /** 自定义练习的答卷所属的练习（StudentResourceRoutes 的 customs）。 */
    private JsonObject custom(JsonObject answer) {
        return api.first("customs", c -> c.get("id").equals(answer.get("customId")));
    }

    /** "1" AI 作业，其余（含没写的）为普通作业。 */
    private static String isAi(JsonObject job) {
        return "1".equals(Api.str(job, "isAi")) ? "1" : "0";
    }

    private JsonObject answerOf(JsonObject job, JsonObject u) {
        return api.first("homeworkAnswers", a -> a.get("detailsId").equals(job.get("id")) && Api.isMine(a, u));
    }

    /** 这份答卷里某题的作答行；布置时没建的，这里补建。 */
    private JsonObject detail(JsonObject answer, int questionId) {
        JsonObject d = api.first("homeworkAnswerDetails", x -> x.get("answerId").equals(answer.get("id")) && x.get("questionId").getAsInt() == questionId);
        if (d == null) {
            d = new JsonObject();
            d.addProperty("id", api.all("homeworkAnswerDetails").stream().mapToInt(Api::id).max().orElse(0) + 1);
            d.add("answerId", answer.get("id"));
            d.add("detailsId", answer.get("detailsId"));
            d.add("userId", answer.get("userId"));
            d.addProperty("questionId", questionId);
            api.db.getAsJsonArray("homeworkAnswerDetails").add(d);
        }
        return d;
    }

    /** 首次答错（结果 "1"）且订正还没对的题。 */
    private static boolean stillWrong(JsonObject answer, JsonObject d) {
        return "1".equals(Api.str(answer, "answerStatus")) && "1".equals(Api.str(d, "answerContentResult")) && !"0".equals(Api.str(d, "correctResult"));
    }

    /** 一份答卷的 {题数, 已答, 首次答对, 订正答对（首次错的）}。 */
    private int[] figures(JsonObject answer) {
        JsonObject job = job(answer.get("detailsId"));
        int[] n = new int[4];
        for (JsonElement pe : job.getAsJsonArray("parts")) {
            for (JsonElement q : pe.getAsJsonObject().getAsJsonArray("questionIds")) {
                JsonObject d = detail(answer, q.getAsInt());
                n[0]++;
                n[1] += d.has("answerTime") ? 1 : 0;
                n[2] += "0".equals(Api.str(d, "answerContentResult")) ? 1 : 0;
                n[3] += "1".equals(Api.str(d, "answerContentResult")) && "0".equals(Api.str(d, "correctResult")) ? 1 : 0;
            }
        }
        return n;
    }

    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(100f * part / whole);
    }

    /** 数组请求体的各个对象。 */
    private static List<JsonObject> objects(Api.Req r) {
        return r.body() == null || !r.body().isJsonArray() ? List.of() : r.body().getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject).toList();
    }
}
