// Stand-in for the VKID backend (the real server cannot be had here): 学生资源：听读看作业、自定义练习、儿歌视频绘本、AI 视频课、教材.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/*
 * 本类的表（seed-student-resources.json；老师布置作业时往同样的表里写，字段保持不变；新行的 id 取表内最大值 + 1）：
 * - resourceBanks：听读看作业的资源库。{id, courseId, resourceName, resourceType "01" 朗读 / "02" 听力 / "03" 观看, readFlag "1" 要录音,
 *   resourceUnit, resourceClassTime, imageUrl, detailList:[{id, resourceTitle, resourceUrl 音视频, imageUrl 朗读页图片, resourceFlag}]}。
 * - resourceJobs（seed.json 已有）：每个学生一行。{id, userId, classId, operationId 同一次布置相同, operationName, courseId, type,
 *   operationMinute 布置时间毫秒, submitTime 全部提交时间（未交没有）, answers:[每个资源明细一行]}。
 *   answers 行：{id, resourceBankId, resourceDetailId（标题、地址从资源库取；没有时用行里的 resourceTitle）, resourceState "0"/"1",
 *   answerTime, resourceAnswerContent 朗读录音的上传路径, resourceAnswerScore 朗读得分 0..100, teacherCommentText, teacherCommentVoice}。
 *   朗读（01）按页一行，同一 resourceBankId 的各页在详情里合成一本书。
 * - customs：自定义练习。{id, classId, teacherId, jobCustomName, jobCustomContent 附件名, filePath, audioPath, teacherFileTime, imagePath 逗号分隔,
 *   createTime "yyyy-MM-dd HH:mm:ss", practiceFlag}。
 * - customAnswers：布置时给班里每个学生建一行。{id, customId, userId, answerStatus "0" 未交 / "1" 已交, answerContent, answerFilePath,
 *   answerAudioPath, answerImagePath 逗号分隔, fileTime, answerTime, answerStartTimeStamp, gradeResult 评分（未批改没有）, gradeTeacherComment,
 *   gradeTeacherId, gradeTime}。
 * - resources：儿歌 10 / 视频 20 / 绘本 30。{id, resourceName, resourceType, bookType "1" 绘本套系 / "0", parentId 套系 id, courseId（会员含该课程才可用）,
 *   coverUrl, details:[{id, detailName, coverUrl, url, voiceUrl}]}。
 * - aiCompletions：AI 视频看完的记录。{userId, classId, videoId, completeTime}（aiVideos 在 seed.json）。
 * - chapters：教材章节。{id, textbookId, chapterName, url 网页, voiceUrl, coverUrl}；trialBooks：体验绘本。{experience 年龄段 "1".."4", textbookId}。
 * - dicts：字典。{dictType, dictLabel, dictValue}。
 */
/** 学生资源：听读看作业、自定义练习、儿歌视频绘本、AI 视频课、教材的接口；数据见上面的表。 */
class StudentResourceRoutes {
    /** 录音里高于这个幅度的采样算"有声"（16 位 PCM）。 */
    static final int SILENCE = 1000;

    private final Api api;

    StudentResourceRoutes(Api api) {
        this.api = api;
        api.seed("seed-student-resources.json");
        // 听读看作业
        api.auth("/education/resourceJob/getTraineeResourceJobList", this::jobList);
        api.auth("/education/resourceJob/getLeaderboardListening", this::jobDetail);
        api.auth("/education/resourceAnswer/studentAnswerById", this::answerOne);
        api.auth("/education/resourceAnswer/studentAnswerByIds", this::answerAll);
        api.auth("/education/resourceAnswer/studentAnswerBookById", this::answerBookPage);
        api.auth("/education/resourceAnswer/studentAnswerBookResultById", this::bookResult);
        api.auth("/education/resourceJob/getDictTypeList", (r, u) -> Api.ok(list(api.all("dicts").stream()
                .filter(d -> d.get("dictType").getAsString().equals(Api.str(r.p(), "dictType"))).map(JsonObject::deepCopy).toList())));
        // 自定义练习
        api.auth("/education/custom/getInfo", this::customInfo);
        api.auth("/education/custom/getCustomView", this::customInfo);
        api.auth("/education/custom/answerCustom", this::answerCustom);
        // 儿歌、视频、绘本
        api.auth("/education/resource/api/listByUser", this::resourceList);
        api.auth("/education/resourceDetail/listByResourceId", this::resourceDetails);
        // AI 视频课
        api.auth("/education/aiVideoComplete/add", this::aiComplete);
        api.auth("/education/aiVideoComplete/getCompleteVideo", (r, u) -> completeCount(u, Api.str(r.p(), "videoId")));
        api.auth("/education/aiVideoComplete/getCompleteCount", (r, u) -> completeCount(u, null));
        // 教材章节；体验用户按年龄段
        api.auth("/education/chapter/api/list", this::chapters);
        api.open("/education/chapter/api/visitor/list", this::trialChapters);
    }

    // ---------------------------------------------------------------- 听读看作业

    /** 学生某类资源作业的分页：state 0 还有没完成的项，1 全部完成。 */
    private JsonObject jobList(Api.Req r, JsonObject u) {
        boolean done = "1".equals(Api.str(r.p(), "state"));
        List<JsonObject> jobs = api.all("resourceJobs").stream().filter(j -> Api.isMine(j, u)
                && j.get("type").getAsString().equals(Api.str(r.p(), "type")) && api.jobDone(j) == done)
                .sorted(Comparator.comparingLong((JsonObject j) -> j.get("operationMinute").getAsLong()).reversed()).toList();
        JsonArray rows = new JsonArray();
        for (JsonObject j : page(jobs, r.p())) {
            JsonObject course = api.first("courses", c -> c.get("id").equals(j.get("courseId")));
            JsonObject o = Api.obj("id", Api.str(j, "id"), "operationName", Api.str(j, "operationName"), "courseName", Api.str(course, "courseName"),
                    "resourceCourseId", Api.str(j, "courseId"), "type", Api.str(j, "type"), "activationFlag", member(u, j.get("courseId")) ? "1" : "0");
            o.add("operationMinute", j.get("operationMinute"));
            o.addProperty("completeNum", answers(j).stream().filter(a -> "1".equals(Api.str(a, "resourceState"))).count());
            o.addProperty("totalNum", answers(j).size());
            rows.add(o);
        }
        return paged(rows, jobs.size());
    }

    /** 作业详情：同一次布置里已提交的学生按提交先后排名；各项带上资源库里的标题和地址，朗读按书合成一行（各页在 resourceAnswerList）。 */
    private JsonObject jobDetail(Api.Req r, JsonObject u) {
        JsonObject job = myJob(Api.str(r.p(), "id"), u);
        if (job == null) {
            return Api.fail("作业不存在");
        }
        JsonArray ranking = new JsonArray();
        api.all("resourceJobs").stream().filter(j -> j.get("operationId").equals(job.get("operationId")) && j.has("submitTime"))
                .sorted(Comparator.comparing((JsonObject j) -> Api.str(j, "submitTime"))).forEach(j -> {
                    JsonObject s = api.first("users", o -> o.get("userId").equals(j.get("userId")));
                    ranking.add(Api.obj("userId", Api.str(s, "userId"), "nickName", Api.str(s, "nickName"), "avatar", Api.str(s, "avatar")));
                });
        JsonArray items = new JsonArray();
        Map<String, JsonObject> books = new LinkedHashMap<>();
        for (JsonObject a : answers(job)) {
            JsonObject o = item(r, job, a);
            if (!"01".equals(Api.str(job, "type"))) {
                items.add(o);
                continue;
            }
            JsonObject book = books.computeIfAbsent(String.valueOf(Api.str(a, "resourceBankId")), k -> {
                JsonObject b = o.deepCopy();
                b.add("resourceAnswerList", new JsonArray());
                items.add(b);
                return b;
            });
            book.getAsJsonArray("resourceAnswerList").add(o);
            if ("0".equals(Api.str(o, "resourceState"))) {
                book.addProperty("resourceState", "0");
            }
        }
        JsonObject data = new JsonObject();
        data.add("dResourceJobBeanList", ranking);
        data.add("dResourceAnswerBeanList", items);
        return Api.ok(data);
    }

    /** 一项作业的显示内容：标题、地址、朗读标志从资源库取（旧行没有资源库引用时用行里的标题）。 */
    private JsonObject item(Api.Req r, JsonObject job, JsonObject a) {
        JsonObject bank = api.first("resourceBanks", b -> b.get("id").equals(a.get("resourceBankId")));
        JsonObject detail = bank == null ? null : bank.getAsJsonArray("detailList").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(d -> d.get("id").equals(a.get("resourceDetailId"))).findFirst().orElse(null);
        JsonObject o = Api.obj("id", Api.str(a, "id"), "resourceJobId", Api.str(job, "id"), "resourceBankId", Api.str(a, "resourceBankId"),
                "resourceDetailId", Api.str(a, "resourceDetailId"), "resourceState", Api.str(a, "resourceState"),
                "resourceTypeState", job.has("submitTime") ? "1" : "0", "readFlag", bank == null ? "0" : Api.str(bank, "readFlag"),
                "resourceTitle", detail == null ? Api.str(a, "resourceTitle") : Api.str(detail, "resourceTitle"),
                "resourceName", bank == null ? Api.str(a, "resourceTitle") : Api.str(bank, "resourceName"),
                "resourceUrl", media(r, Api.str(detail, "resourceUrl")), "imageUrl", media(r, Api.str(detail, "imageUrl")),
                "resourceAnswerContent", Api.str(a, "resourceAnswerContent"), "resourceAnswerScore", Api.str(a, "resourceAnswerScore"));
        if (bank != null) {
            o.add("resourceUnit", bank.get("resourceUnit"));
            o.add("resourceClassTime", bank.get("resourceClassTime"));
        }
        return o;
    }

    /** 一项听完 / 看完：标为完成。 */
    private JsonObject answerOne(Api.Req r, JsonObject u) {
        JsonObject a = myAnswer(Api.str(r.p(), "resourceJobId"), Api.str(r.p(), "id"), u);
        if (a == null) {
            return Api.fail("作业不存在");
        }
        a.addProperty("resourceState", "1");
        a.addProperty("answerTime", Api.now());
        return Api.ok();
    }

    /** 整份提交：每项都要已完成；记下提交时间（排行榜按它排）。 */
    private JsonObject answerAll(Api.Req r, JsonObject u) {
        JsonArray list = r.body() != null && r.body().isJsonArray() ? r.body().getAsJsonArray() : new JsonArray();
        if (list.isEmpty()) {
            return Api.fail("没有要提交的内容");
        }
        JsonObject job = myJob(Api.str(list.get(0).getAsJsonObject(), "resourceJobId"), u);
        if (job == null) {
            return Api.fail("作业不存在");
        }
        if (!api.jobDone(job)) {
            return Api.fail("请答完题,再提交");
        }
        if (job.has("submitTime")) {
            return Api.fail("作业已提交");
        }
        job.addProperty("submitTime", Api.now());
        job.add("answerStartTimeStamp", list.get(0).getAsJsonObject().get("answerStartTimeStamp"));
        return Api.ok();
    }

    /** 朗读一页：readFlag "1" 时带录音，存下录音并按有声采样的比例记 0..100 分；页标为完成。 */
    private JsonObject answerBookPage(Api.Req r, JsonObject u) {
        JsonObject job = myJob(Api.str(r.p(), "resourceJobId"), u);
        JsonObject a = myAnswer(Api.str(r.p(), "resourceJobId"), Api.str(r.p(), "id"), u);
        if (a == null) {
            return Api.fail("作业不存在");
        }
        if ("1".equals(Api.str(r.p(), "readFlag"))) {
            if (r.file() == null || r.file().length == 0) {
                return Api.fail("请先录音");
            }
            JsonObject up = api.handle(new Api.Req("/common/upload", new JsonObject(), null, r.token(), r.origin(), r.fileName(), r.file()));
            a.addProperty("resourceAnswerContent", Api.str(up, "fileName"));
            a.addProperty("resourceAnswerScore", String.valueOf(loudness(r.file())));
        }
        a.addProperty("resourceState", "1");
        a.addProperty("answerTime", Api.now());
        return Api.ok(item(r, job, a));
    }

    /** 朗读结果：这本书各页录音的平均分，85 分以上 3 星、60 分以上 2 星、其余 1 星；积分等于星数。 */
    private JsonObject bookResult(Api.Req r, JsonObject u) {
        JsonObject job = myJob(Api.str(r.p(), "resourceJobId"), u);
        if (job == null) {
            return Api.fail("作业不存在");
        }
        List<JsonObject> pages = answers(job).stream().filter(a -> String.valueOf(Api.str(a, "resourceBankId")).equals(String.valueOf(Api.str(r.p(), "resourceBankId")))).toList();
        if (pages.isEmpty() || pages.stream().anyMatch(a -> !"1".equals(Api.str(a, "resourceState")))) {
            return Api.fail("请读完整本书");
        }
        double avg = pages.stream().mapToInt(a -> a.has("resourceAnswerScore") ? a.get("resourceAnswerScore").getAsInt() : 100).average().orElse(0);
        int stars = avg >= 85 ? 3 : avg >= 60 ? 2 : 1;
        JsonObject data = Api.obj("zhName", Api.str(u, "zhName"), "starNum", String.valueOf(stars));
        data.addProperty("league", stars);
        return Api.ok(data);
    }

    // ---------------------------------------------------------------- 自定义练习

    /** 练习内容、布置的老师，加上这个学生的作答和批改（getInfo 和 getCustomView 一样）。 */
    private JsonObject customInfo(Api.Req r, JsonObject u) {
        JsonObject c = api.first("customs", o -> Api.str(o, "id").equals(Api.str(r.p(), "id")));
        JsonObject a = c == null ? null : api.first("customAnswers", o -> o.get("customId").equals(c.get("id")) && Api.isMine(o, u));
        if (a == null) {
            return Api.fail("练习不存在");
        }
        JsonObject t = api.first("users", o -> o.get("userId").equals(c.get("teacherId")));
        JsonObject data = c.deepCopy();
        a.entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        data.addProperty("id", Api.str(c, "id"));
        data.addProperty("teacherName", Api.str(t, "nickName"));
        data.addProperty("avatar", Api.str(t, "avatar"));
        JsonObject g = a.has("gradeTeacherId") ? api.first("users", o -> o.get("userId").equals(a.get("gradeTeacherId"))) : null;
        if (g != null) {
            data.addProperty("gradeTeacherName", Api.str(g, "nickName"));
            data.addProperty("gradeTeacherAvatar", Api.str(g, "avatar"));
        }
        return Api.ok(data);
    }

    /** 提交作答：文字、图片、文件、录音（都是 /common/upload 存下的路径，要确实上传过）。 */
    private JsonObject answerCustom(Api.Req r, JsonObject u) {
        JsonObject a = api.first("customAnswers", o -> Api.str(o, "customId").equals(Api.str(r.p(), "id")) && Api.isMine(o, u));
        if (a == null) {
            return Api.fail("练习不存在");
        }
        if ("1".equals(Api.str(a, "answerStatus"))) {
            return Api.fail("已提交，请勿重复提交");
        }
        for (String k : List.of("answerImagePath", "answerFilePath", "answerAudioPath")) {
            for (String path : String.valueOf(Objects.toString(Api.str(r.p(), k), "")).split(",")) {
                if (!path.isEmpty() && api.uploaded(path) == null) {
                    return Api.fail("文件未上传：" + path);
                }
            }
        }
        for (String k : List.of("answerContent", "answerImagePath", "answerFilePath", "answerAudioPath", "fileTime", "answerStartTimeStamp")) {
            if (r.p().has(k)) {
                a.add(k, r.p().get(k));
            }
        }
        a.addProperty("answerStatus", "1");
        a.addProperty("answerTime", Api.now());
        return Api.ok();
    }

    // ---------------------------------------------------------------- 儿歌、视频、绘本

    /** 某类资源的分页（bookType、parentId 筛选）；会员含该课程为 "1" 可用，否则 "2"。 */
    private JsonObject resourceList(Api.Req r, JsonObject u) {
        List<JsonObject> list = api.all("resources").stream().filter(o -> Api.str(o, "resourceType").equals(Api.str(r.p(), "resourceType"))
                && Api.str(o, "bookType").equals(Objects.toString(Api.str(r.p(), "bookType"), "0"))
                && (!r.p().has("parentId") || Api.str(o, "parentId").equals(Api.str(r.p(), "parentId")))).toList();
        JsonArray rows = new JsonArray();
        for (JsonObject o : page(list, r.p())) {
            rows.add(Api.obj("id", Api.str(o, "id"), "resourceName", Api.str(o, "resourceName"), "coverUrl", media(r, Api.str(o, "coverUrl")),
                    "serviceStatus", member(u, o.get("courseId")) ? "1" : "2"));
        }
        return paged(rows, list.size());
    }

    /** 一个资源的曲目 / 剧集 / 书页；selectAllFlag "true" 时不分页。会员不含该课程时拒绝。 */
    private JsonObject resourceDetails(Api.Req r, JsonObject u) {
        JsonObject res = api.first("resources", o -> Api.str(o, "id").equals(Api.str(r.p(), "resourceId")));
        if (res == null) {
            return Api.fail("资源不存在");
        }
        if (!member(u, res.get("courseId"))) {
            return Api.fail("课程未激活或者已过期");
        }
        List<JsonObject> list = res.getAsJsonArray("details").asList().stream().map(JsonElement::getAsJsonObject).toList();
        JsonArray rows = new JsonArray();
        for (JsonObject d : "true".equals(Api.str(r.p(), "selectAllFlag")) ? list : page(list, r.p())) {
            rows.add(Api.obj("detailName", Api.str(d, "detailName"), "coverUrl", media(r, Api.str(d, "coverUrl")),
                    "url", media(r, Api.str(d, "url")), "voiceUrl", media(r, Api.str(d, "voiceUrl"))));
        }
        return paged(rows, list.size());
    }

    // ---------------------------------------------------------------- AI 视频课

    /** 看完一节：没解锁或没有有效会员时拒绝，否则记一次。 */
    private JsonObject aiComplete(Api.Req r, JsonObject u) {
        JsonObject v = api.first("aiVideos", o -> Api.str(o, "id").equals(Api.str(r.p(), "videoId")));
        if (v == null) {
            return Api.fail("视频不存在");
        }
        if (Api.str(v, "unlockDate").compareTo(LocalDate.now().toString()) > 0) {
            return Api.fail("视频尚未解锁");
        }
        if (api.memberships(u).isEmpty()) {
            return Api.fail("你需要激活会员才能使用哦~");
        }
        JsonObject row = Api.obj("classId", Api.str(r.p(), "classId"), "videoId", Api.str(v, "id"), "completeTime", Api.now());
        row.add("userId", u.get("userId"));
        api.db.getAsJsonArray("aiCompletions").add(row);
        return Api.ok();
    }

    /** 看完的次数：某一节（videoId）或全部。 */
    private JsonObject completeCount(JsonObject u, String videoId) {
        long n = api.all("aiCompletions").stream().filter(c -> Api.isMine(c, u) && (videoId == null || videoId.equals(Api.str(c, "videoId")))).count();
        return Api.ok(Api.obj("completeCount", String.valueOf(n)));
    }

    // ---------------------------------------------------------------- 教材章节

    /** 一本教材的章节；教材所属课程不在有效会员里时拒绝。 */
    private JsonObject chapters(Api.Req r, JsonObject u) {
        JsonObject book = api.first("textbooks", t -> Api.str(t, "id").equals(Api.str(r.p(), "textbookId")));
        if (book == null) {
            return Api.fail("教材不存在");
        }
        if (!member(u, book.get("courseId"))) {
            return Api.fail("课程未激活或者已过期");
        }
        return Api.ok(chapterList(book));
    }

    /** 体验用户：按年龄段（experience）选的体验绘本的章节；这个年龄段没有时为空列表。 */
    private JsonObject trialChapters(Api.Req r, JsonObject u) {
        JsonObject trial = api.first("trialBooks", t -> Api.str(t, "experience").equals(Api.str(r.p(), "experience")));
        JsonObject book = trial == null ? null : api.first("textbooks", t -> t.get("id").equals(trial.get("textbookId")));
        return Api.ok(book == null ? new JsonArray() : chapterList(book));
    }

    private JsonArray chapterList(JsonObject book) {
        JsonObject course = api.first("courses", c -> c.get("id").equals(book.get("courseId")));
        JsonArray list = new JsonArray();
        for (JsonObject c : api.all("chapters")) {
            if (c.get("textbookId").equals(book.get("id"))) {
                list.add(Api.obj("chapterName", Api.str(c, "chapterName"), "courseName", Api.str(course, "courseName"),
                        "textbookName", Api.str(book, "textbookName"), "coverUrl", Api.str(c, "coverUrl"), "url", Api.str(c, "url"),
                        "voiceUrl", Api.str(c, "voiceUrl")));
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- 帮助方法

    private JsonObject myJob(String id, JsonObject u) {
        return api.first("resourceJobs", j -> Api.str(j, "id").equals(id) && Api.isMine(j, u));
    }

    private JsonObject myAnswer(String jobId, String id, JsonObject u) {
        JsonObject job = myJob(jobId, u);
        return job == null ? null : answers(job).stream().filter(a -> Api.str(a, "id").equals(id)).findFirst().orElse(null);
    }

    private static List<JsonObject> answers(JsonObject job) {
        return job.getAsJsonArray("answers").asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    /** 用户的有效会员含这门课程。 */
    private boolean member(JsonObject u, JsonElement courseId) {
        return api.memberships(u).stream().anyMatch(m -> m.getAsJsonArray("courseIds").contains(courseId));
    }

    /** 种子里的媒体路径给成 App 直接加载的绝对地址；空的保持为空。 */
    private static String media(Api.Req r, String path) {
        return path == null || path.isEmpty() ? path : r.origin() + "/vkid-api" + path;
    }

    private static List<JsonObject> page(List<JsonObject> list, JsonObject p) {
        int size = Integer.parseInt(Objects.toString(Api.str(p, "pageSize"), "10"));
        int from = Math.min(list.size(), (Integer.parseInt(Objects.toString(Api.str(p, "pageNum"), "1")) - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static JsonObject paged(JsonArray rows, int total) {
        JsonObject o = Api.ok();
        o.add("rows", rows);
        o.addProperty("total", total);
        return o;
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** 16 位小端 PCM 里超过静音幅度的采样占的百分比（0..100）。 */
    static int loudness(byte[] pcm) {
        int n = pcm.length / 2;
        int loud = 0;
        for (int i = 0; i < n; i++) {
            if (Math.abs((short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8))) > SILENCE) {
                loud++;
            }
        }
        return n == 0 ? 0 : loud * 100 / n;
    }
}
