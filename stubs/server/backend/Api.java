// Stand-in for the VKID backend (the real server cannot be had here): request handlers over in-memory data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * 各接口的处理。数据在内存里的 db（seed.json 的一份拷贝）上读写，回复按 App 的 BaseData 外层拼装：
 * {code, msg, data | rows+total | token+useInfo}。200 成功，401 未登录或 token 失效，500 拒绝（msg 说明原因）。
 * 加接口：写一个 (请求, 当前用户) -> 回复 的方法，在构造函数里用 open(...)（不需登录）或 auth(...) 登记路径。
 */
class Api {
    /** path 已去掉 /vkid-api；p 是查询串、表单和 JSON 对象合起来的参数；body 是原始 JSON（数组请求用）。 */
    record Req(String path, JsonObject p, JsonElement body, String token, String origin, String fileName, byte[] file) {}

    interface Handler {
        JsonObject handle(Req r, JsonObject user);
    }

    private record Route(boolean auth, Handler handler) {}

    final JsonObject db;
    private final Map<String, byte[]> files = new HashMap<>();  // 上传的文件：相对路径 -> 内容
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();   // token -> userId
    private final Map<String, String> smsCodes = new HashMap<>();  // 手机号 -> 验证码（用一次即作废）
    private final Random random = new Random();

    Api(JsonObject seed) {
        db = seed;
        // 学习记录和奖牌在种子里写"几天前"，这里换成日期，这样本月/本年的统计总有内容
        for (String t : List.of("studyLog", "medalAwards")) {
            for (JsonObject o : all(t)) {
                o.addProperty("date", LocalDate.now().minusDays(o.get("daysAgo").getAsInt()).toString());
            }
        }
        // 1 启动（开屏时还没有登录，所以版本审核不需要 token）
        open("/getVersionApproveAndroid", this::versionApprove);
        auth("/getVersionAndroid", (r, u) -> ok(new JsonPrimitive(str(db.getAsJsonObject("version"), "current"))));
        // 2 账号
        open("/appLogin", this::appLogin);
        open("/appLoginByPhoneCode", this::appLoginByPhoneCode);
        open("/phonecode/code/queryPhoneCode", this::queryPhoneCode);
        open("/system/user/appResetPwd", this::appResetPwd);
        open("/appRegister", this::appRegister);
        open("/touristLogon", this::touristLogon);
        open("/system/user/appDeptTree", (r, u) -> ok(obj("city", deptTree(0, 1))));
        auth("/logout", this::logout);
        auth("/logOff", this::logOff);
        // 3 学生首页
        auth("/education/chart/listApp", this::banners);
        auth("/education/resourceJob/getResourceTypeCount", this::resourceTypeCount);
        auth("/education/share/selectList", this::share);
        auth("/education/notice/getHomeQuestionnaireNotice", this::homeQuestionnaireNotice);
        auth("/education/questionnaireBank/getCustomDetail", this::questionnaireDetail);
        auth("/jobanswer/answer/studentQuestionnaireAnswers", this::questionnaireAnswers);
        // 学生、老师主页各个 tab 打开时的请求
        auth("/education/aiVideo/listApp", this::aiVideos);
        auth("/education/textbook/api/listByUser", this::textbooks);
        auth("/system/bank/myInfo", this::myInfo);
        auth("/education/teacher/getTeacherInfo", this::teacherClasses);
        // 各路由类共用：服务器时间、学习时长、上传
        open("/common/getSystemTimeStamp", (r, u) -> ok(new JsonPrimitive(System.currentTimeMillis())));
        auth("/education/jobAnswerDetail/updateStudyTime", this::updateStudyTime);
        auth("/common/upload", this::upload);
        // 各路由类的接口和种子数据各在自己的文件里
        new StudentHomeworkRoutes(this);
        new StudentResourceRoutes(this);
        new StudentMeRoutes(this);
        new TeacherClassRoutes(this);
        new TeacherHomeworkRoutes(this);
    }

    /** 把 /backend/NAME 里的表并进 db：数组接在同名表后面，其余键直接放入。 */
    void seed(String name) {
        try (java.io.Reader in = new java.io.InputStreamReader(Api.class.getResourceAsStream("/backend/" + name), java.nio.charset.StandardCharsets.UTF_8)) {
            com.google.gson.JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> {
                if (e.getValue().isJsonArray() && db.has(e.getKey())) {
                    db.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                } else {
                    db.add(e.getKey(), e.getValue());
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** 学习时长：加上 (现在 - answerStartTimeStamp) 秒和 league 积分，记在今天；没有或为 null 的 answerStartTimeStamp 算作现在。 */
    private JsonObject updateStudyTime(Req r, JsonObject u) {
        long start = str(r.p(), "answerStartTimeStamp") != null ? r.p().get("answerStartTimeStamp").getAsLong() : System.currentTimeMillis();
        JsonObject row = new JsonObject();
        row.add("userId", u.get("userId"));
        row.addProperty("daysAgo", 0);
        row.addProperty("date", LocalDate.now().toString());
        row.addProperty("seconds", Math.max(0, (System.currentTimeMillis() - start) / 1000));
        row.addProperty("league", r.p().has("league") ? r.p().get("league").getAsInt() : 0);
        db.getAsJsonArray("studyLog").add(row);
        return ok();
    }

    /** 上传：保留原扩展名（.pcm 表示录音），存在 /profile/upload/日期/ 下；回复在顶层带 fileName 和 url，没有 data。 */
    private JsonObject upload(Req r, JsonObject u) {
        if (r.file() == null) {
            return fail("没有文件");
        }
        String name = r.fileName() == null ? "" : r.fileName();
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
        String path = "/profile/upload/" + LocalDate.now().toString().replace('-', '/') + "/"
                + UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(path, r.file());
        JsonObject res = ok();
        res.addProperty("fileName", path);
        res.addProperty("url", r.origin() + "/vkid-api" + path);
        return res;
    }

    /** 上传过的文件的内容（测试核对用）；没有则为 null。 */
    synchronized byte[] uploaded(String path) {
        return files.get(path);
    }

    synchronized JsonObject handle(Req r) {
        Route route = routes.get(r.path());
        if (route == null) {
            return fail(404, "接口不存在：" + r.path());
        }
        Integer id = tokens.get(r.token());
        JsonObject user = id == null ? null : first("users", u -> id == u.get("userId").getAsInt());
        if (route.auth() && user == null) {
            return fail(401, "登录状态已过期，请重新登录");
        }
        return route.handler().handle(r, user);
    }

    /** 种子数据里写到的媒体文件（如 /profile/share/poster1.png）：替身没有原图，给一张浅灰的 PNG（音视频给一秒静音的 WAV，播放器能放完）；别的路径为 null。 */
    synchronized byte[] media(String path) {
        if (files.containsKey(path)) {
            return files.get(path);
        }
        if (!path.startsWith("/profile/") || !db.toString().contains(path)) {
            return null;
        }
        if (path.endsWith(".mp3") || path.endsWith(".mp4")) {
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + 16000).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(16000);
            return wav.array();
        }
        BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        int[] grey = new int[90 * 160];
        Arrays.fill(grey, 0xEEEEEE);
        img.setRGB(0, 0, 90, 160, grey, 0, 90);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---------------------------------------------------------------- 1 启动

    /** 所问版本的审核标志和使用时长提醒；表里没有的版本按当前正式版处理。两个值都是 JSON 字符串。 */
    private JsonObject versionApprove(Req r, JsonObject u) {
        JsonObject v = db.getAsJsonObject("version");
        JsonObject row = null;
        for (JsonElement e : v.getAsJsonArray("approve")) {
            String ver = str(e.getAsJsonObject(), "version");
            if (ver.equals(str(r.p(), "version")) || row == null && ver.equals(str(v, "current"))) {
                row = e.getAsJsonObject();
            }
        }
        return ok(obj("versionFlag", str(row, "versionFlag"), "minutes", str(row, "minutes")));
    }

    // ---------------------------------------------------------------- 2 账号

    private JsonObject appLogin(Req r, JsonObject u) {
        JsonObject a = account(str(r.p(), "username"), str(r.p(), "userType"));
        if (a == null) {
            return fail("用户不存在");
        }
        if (!str(a, "password").equals(str(r.p(), "password"))) {
            return fail("密码错误");
        }
        return loginReply(a, r.p());
    }

    private JsonObject appLoginByPhoneCode(Req r, JsonObject u) {
        String phone = str(r.p(), "username");
        if (!checkCode(phone, str(r.p(), "phoneCode"))) {
            return fail("验证码错误或已失效");
        }
        JsonObject a = account(phone, str(r.p(), "userType"));
        return a == null ? fail("该手机号未注册") : loginReply(a, r.p());
    }

    private JsonObject queryPhoneCode(Req r, JsonObject u) {
        String phone = str(r.p(), "phoneNumber");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return ok();
    }

    private JsonObject appResetPwd(Req r, JsonObject u) {
        String phone = str(r.p(), "phonenumber");
        JsonObject a = account(phone, str(r.p(), "userType"));
        if (a == null) {
            return fail("该手机号未注册");
        }
        if (!checkCode(phone, str(r.p(), "code"))) {
            return fail("验证码错误或已失效");
        }
        a.addProperty("password", str(r.p(), "password"));
        return ok();
    }

    /** 学生 "02" 或老师 "01"（老师带分组 deptId）；注册后即登录，token 和用户放在 data 里。 */
    private JsonObject appRegister(Req r, JsonObject u) {
        JsonObject p = r.p();
        String phone = str(p, "username");
        String type = str(p, "userType");
        if (!"01".equals(type) && !"02".equals(type)) {
            return fail("用户类型错误");
        }
        if (account(phone, type) != null) {
            return fail("该手机号已注册");
        }
        JsonObject dept = "01".equals(type) ? dept(p.get("deptId")) : null;
        if ("01".equals(type) && (dept == null || deptLevel(dept) != 3)) {
            return fail("请选择分组");
        }
        if (!checkCode(phone, str(p, "code"))) {
            return fail("验证码错误或已失效");
        }
        JsonObject a = newUser(phone, str(p, "password"), type, phone);
        a.addProperty("phonenumber", phone);
        a.addProperty("openId", Objects.toString(str(p, "openId"), ""));
        if (dept != null) {
            a.add("deptId", dept.get("id"));
        }
        if ("02".equals(type)) {
            int max = 10000000;
            for (JsonObject o : all("users")) {
                if (o.has("traineeCode")) {
                    max = Math.max(max, Integer.parseInt(str(o, "traineeCode")));
                }
            }
            a.addProperty("traineeCode", String.valueOf(max + 1));
        }
        JsonObject data = obj("token", issueToken(a, p));
        data.add("useInfo", useInfo(a));
        return ok(data);
    }

    /** 体验账号 "03"：同一台设备（phoneId）再次体验时沿用原账号。 */
    private JsonObject touristLogon(Req r, JsonObject u) {
        String phoneId = str(r.p(), "phoneId");
        JsonObject a = first("users", o -> "03".equals(str(o, "userType")) && Objects.equals(phoneId, str(o, "phoneId")));
        if (a == null) {
            a = newUser(null, "", "03", "体验用户");
            a.addProperty("userName", "tourist" + str(a, "userId"));
        }
        JsonObject res = ok();
        res.addProperty("token", issueToken(a, r.p()));
        return res;
    }

    private JsonObject logout(Req r, JsonObject u) {
        tokens.remove(r.token());
        return ok();
    }

    /** 注销账号：删掉用户、他的全部 token 和班级成员关系。 */
    private JsonObject logOff(Req r, JsonObject u) {
        int id = u.get("userId").getAsInt();
        db.getAsJsonArray("users").remove(u);
        tokens.values().removeIf(v -> v == id);
        for (JsonObject c : all("classes")) {
            c.getAsJsonArray("students").remove(new JsonPrimitive(id));
            c.getAsJsonArray("teachers").asList().removeIf(t -> t.getAsJsonObject().get("userId").getAsInt() == id);
        }
        return ok();
    }

    // ---------------------------------------------------------------- 3 学生首页

    /** 轮播图；每条带上当前用户的未读消息数（App 取第一条的 noticeCount 做角标）。 */
    private JsonObject banners(Req r, JsonObject u) {
        long unread = all("notices").stream().filter(n -> isMine(n, u) && "0".equals(str(n, "readStatus"))).count();
        JsonArray list = new JsonArray();
        for (JsonObject b : all("banners")) {
            JsonObject o = obj("imageFullUrl", r.origin() + "/vkid-api" + str(b, "picture"), "picture", str(b, "picture"));
            o.addProperty("noticeCount", unread);
            list.add(o);
        }
        return ok(list);
    }

    /** 各类型未完成的资源作业数：01 朗读、02 听力、03 观看、04 测试。 */
    private JsonObject resourceTypeCount(Req r, JsonObject u) {
        Map<String, Integer> n = new HashMap<>();
        for (JsonObject j : all("resourceJobs")) {
            if (isMine(j, u) && !jobDone(j)) {
                n.merge(str(j, "type"), 1, Integer::sum);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("readNum", n.getOrDefault("01", 0));
        data.addProperty("listenNum", n.getOrDefault("02", 0));
        data.addProperty("watchNum", n.getOrDefault("03", 0));
        data.addProperty("testNum", n.getOrDefault("04", 0));
        return ok(data);
    }

    /** 当前的分享海报：该类型里已开始的、开始日期最晚的一张。 */
    private JsonObject share(Req r, JsonObject u) {
        String today = LocalDate.now().toString();
        JsonObject best = null;
        for (JsonObject s : all("shares")) {
            if (str(s, "shareType").equals(str(r.p(), "shareType")) && str(s, "startDate").compareTo(today) <= 0
                    && (best == null || str(s, "startDate").compareTo(str(best, "startDate")) > 0)) {
                best = s;
            }
        }
        if (best == null) {
            return ok();
        }
        return ok(obj("sharePic", r.origin() + "/vkid-api" + str(best, "sharePic"),
                "shareContent", str(best, "shareContent"), "score", str(best, "score")));
    }

    /** 最新一条还没答的问卷通知（类型 4）；没有就不带 data。 */
    private JsonObject homeQuestionnaireNotice(Req r, JsonObject u) {
        JsonObject found = null;
        for (JsonObject n : all("notices")) {
            if (isMine(n, u) && "4".equals(str(n, "noticeType")) && (found == null || id(n) > id(found))) {
                JsonObject sheet = sheet(str(n.getAsJsonObject("workId"), "answerId"), u);
                if (sheet != null && !sheet.get("answered").getAsBoolean()) {
                    found = n;
                }
            }
        }
        return found == null ? ok() : ok(notice(found));
    }

    /** 问卷内容；答过的问卷把答案一起带回。选项是 JSON 字符串。 */
    private JsonObject questionnaireDetail(Req r, JsonObject u) {
        JsonObject q = first("questionnaires", o -> str(o, "id").equals(str(r.p(), "id")));
        if (q == null) {
            return fail("问卷不存在");
        }
        JsonObject sheet = sheet(str(r.p(), "answerId"), u);
        Map<String, JsonObject> answers = new HashMap<>();
        if (sheet != null) {
            sheet.getAsJsonArray("answers").forEach(a -> answers.put(str(a.getAsJsonObject(), "id"), a.getAsJsonObject()));
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject o = obj("id", str(i, "id"), "questionnaireType", str(i, "questionnaireType"),
                    "questionnaireContent", str(i, "questionnaireContent"), "needDescription", str(i, "needDescription"));
            o.addProperty("questionnaireOptionScoring", i.getAsJsonArray("options").toString());
            JsonObject a = answers.get(str(i, "id"));
            if (a != null) {
                for (String k : List.of("answerOption", "answerContent", "score")) {
                    o.add(k, a.get(k));
                }
            }
            items.add(o);
        }
        JsonObject data = obj("questionnaireTitle", str(q, "questionnaireTitle"), "questionnaireExplain", str(q, "questionnaireExplain"));
        data.add("questionnaireDetailVOList", items);
        return ok(data);
    }

    /** 保存问卷答案，问卷标为已答，对应的通知标为已读。 */
    private JsonObject questionnaireAnswers(Req r, JsonObject u) {
        String answerId = str(r.p(), "answerId");
        JsonObject sheet = sheet(answerId, u);
        if (sheet == null || !str(sheet, "questionnaireId").equals(str(r.p(), "id"))) {
            return fail("问卷不存在");
        }
        if (sheet.get("answered").getAsBoolean()) {
            return fail("问卷已提交，请勿重复提交");
        }
        sheet.add("answers", r.p().getAsJsonArray("questionnaireDetailVOList").deepCopy());
        sheet.addProperty("answered", true);
        sheet.addProperty("answerTime", now());
        for (JsonObject n : all("notices")) {
            if (isMine(n, u) && n.has("workId") && answerId.equals(str(n.getAsJsonObject("workId"), "answerId"))) {
                n.addProperty("readStatus", "1");
            }
        }
        return ok();
    }

    // ---------------------------------------------------------------- 主页各 tab

    /** AI 视频分页；会员有效才算激活，解锁日期已到才解锁。 */
    private JsonObject aiVideos(Req r, JsonObject u) {
        List<JsonObject> videos = all("aiVideos");
        int size = Integer.parseInt(Objects.toString(str(r.p(), "pageSize"), "10"));
        int from = Math.min(videos.size(), (Integer.parseInt(Objects.toString(str(r.p(), "pageNum"), "1")) - 1) * size);
        String today = LocalDate.now().toString();
        JsonArray list = new JsonArray();
        for (JsonObject v : videos.subList(from, Math.min(videos.size(), from + size))) {
            JsonObject o = obj("letter", str(v, "letter"), "videoName", str(v, "videoName"),
                    "coverUrl", r.origin() + "/vkid-api" + str(v, "coverUrl"), "url", str(v, "url"),
                    "unlocked", str(v, "unlockDate").compareTo(today) <= 0 ? "1" : "0", "unlockTime", str(v, "unlockDate"));
            o.add("id", v.get("id"));
            o.addProperty("keyKnowledge", str(v, "keyKnowledge"));
            list.add(o);
        }
        JsonObject data = obj("activationFlag", memberships(u).isEmpty() ? "0" : "1");
        data.addProperty("total", videos.size());
        JsonObject c = first("classes", k -> k.getAsJsonArray("students").contains(u.get("userId")));
        if (c != null) {
            data.addProperty("classId", str(c, "id"));
        }
        data.add("videoList", list);
        return ok(data);
    }

    /** 教材列表；所属课程在有效会员里为 "1"，否则 "2"（未激活或已过期）。 */
    private JsonObject textbooks(Req r, JsonObject u) {
        List<JsonElement> courses = new ArrayList<>();
        memberships(u).forEach(m -> courses.addAll(m.getAsJsonArray("courseIds").asList()));
        JsonArray list = new JsonArray();
        for (JsonObject t : all("textbooks")) {
            JsonObject course = first("courses", c -> c.get("id").equals(t.get("courseId")));
            list.add(obj("id", str(t, "id"), "textbookName", str(t, "textbookName"), "courseName", str(course, "courseName"),
                    "coverUrl", str(t, "coverUrl"), "textbookType", str(t, "textbookType"),
                    "serviceStatus", courses.contains(t.get("courseId")) ? "1" : "2"));
        }
        return ok(list);
    }

    /** 我的：坚持学习天数、积分（来自学习记录）和本月/本年/全部奖牌。 */
    private JsonObject myInfo(Req r, JsonObject u) {
        List<String> days = new ArrayList<>();
        int league = 0;
        for (JsonObject s : all("studyLog")) {
            if (isMine(s, u)) {
                league += s.get("league").getAsInt();
                if (!days.contains(str(s, "date"))) {
                    days.add(str(s, "date"));
                }
            }
        }
        List<JsonObject> awards = all("medalAwards").stream().filter(a -> isMine(a, u)).toList();
        String month = LocalDate.now().toString().substring(0, 7);
        String year = month.substring(0, 4);
        JsonObject data = obj("nickName", str(u, "nickName"), "avatar", str(u, "avatar"), "studyDay", String.valueOf(days.size()),
                "leagueTable", String.valueOf(league), "medalNum", String.valueOf(awards.size()));
        data.add("monthMedal", medals(awards.stream().filter(a -> str(a, "date").startsWith(month)).toList()));
        data.add("yearMedal", medals(awards.stream().filter(a -> str(a, "date").startsWith(year)).toList()));
        data.add("sumMedal", medals(awards));
        return ok(data);
    }

    /** 老师所在的班级；有资源作业时带上最近一次作业的日期和完成人数。 */
    private JsonObject teacherClasses(Req r, JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonObject c : all("classes")) {
            if (c.getAsJsonArray("teachers").asList().stream().noneMatch(t -> t.getAsJsonObject().get("userId").equals(u.get("userId")))) {
                continue;
            }
            JsonObject dept = dept(c.get("deptId"));
            JsonObject o = obj("id", str(c, "id"), "classId", str(c, "id"), "className", str(c, "className"),
                    "courseId", str(c, "courseId"), "deptName", dept == null ? "" : deptName(dept), "classCode", str(c, "classCode"),
                    "avatar", str(c, "avatar"), "isAi", str(c, "isAi"), "createTime", str(c, "createTime"));
            List<JsonObject> jobs = all("resourceJobs").stream().filter(j -> j.get("classId").equals(c.get("id"))).toList();
            JsonObject last = jobs.stream().max(Comparator.comparingLong(j -> j.get("operationMinute").getAsLong())).orElse(null);
            if (last != null) {
                List<JsonObject> rows = jobs.stream().filter(j -> j.get("operationId").equals(last.get("operationId"))).toList();
                o.addProperty("operationString", DateTimeFormatter.ofPattern("M月d日").format(
                        Instant.ofEpochMilli(last.get("operationMinute").getAsLong()).atZone(ZoneId.systemDefault())));
                o.addProperty("peopleSum", String.valueOf(rows.size()));
                o.addProperty("peopleCompleted", String.valueOf(rows.stream().filter(this::jobDone).count()));
            }
            list.add(o);
        }
        return ok(list);
    }

    // ---------------------------------------------------------------- 帮助方法

    /** 已登记在该路径上的处理，没有则为 null。 */
    Handler handler(String path) {
        Route r = routes.get(path);
        return r == null ? null : r.handler();
    }

    void open(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    void auth(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject fail(String msg) {
        return fail(500, msg);
    }

    static JsonObject ok() {
        return fail(200, "操作成功");
    }

    /** data 为 null 时不写这个键（App 把出现的 null 当成有数据）。 */
    static JsonObject ok(JsonElement data) {
        JsonObject o = ok();
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** 由成对的 键, 字符串值 建一个对象。 */
    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    List<JsonObject> all(String table) {
        return db.getAsJsonArray(table).asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    JsonObject first(String table, Predicate<JsonObject> test) {
        return all(table).stream().filter(test).findFirst().orElse(null);
    }

    static boolean isMine(JsonObject row, JsonObject user) {
        return row.get("userId").equals(user.get("userId"));
    }

    /** 按角色找账号：用户名（手机号）或学员编号。 */
    JsonObject account(String name, String type) {
        return first("users", o -> Objects.equals(type, str(o, "userType"))
                && (Objects.equals(name, str(o, "userName")) || Objects.equals(name, str(o, "traineeCode"))));
    }

    JsonObject newUser(String userName, String password, String type, String nickName) {
        int max = all("users").stream().mapToInt(o -> o.get("userId").getAsInt()).max().orElse(0);
        JsonObject a = obj("userName", userName, "password", password, "userType", type, "nickName", nickName,
                "avatar", db.get("defaultAvatar").getAsString());
        a.addProperty("userId", max + 1);
        db.getAsJsonArray("users").add(a);
        return a;
    }

    /** 验证码只能核对一次，核对后即作废。 */
    private boolean checkCode(String phone, String code) {
        String sent = smsCodes.remove(phone);
        return sent != null && sent.equals(code);
    }

    String issueToken(JsonObject a, JsonObject p) {
        for (String k : List.of("phoneId", "pushCid")) {
            if (p.has(k)) {
                a.add(k, p.get(k));
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.get("userId").getAsInt());
        return token;
    }

    private JsonObject loginReply(JsonObject a, JsonObject p) {
        JsonObject res = ok();
        res.addProperty("token", issueToken(a, p));
        res.add("useInfo", useInfo(a));
        return res;
    }

    JsonObject useInfo(JsonObject a) {
        JsonObject dept = dept(a.get("deptId"));
        JsonObject i = obj("userId", str(a, "userId"), "userName", str(a, "userName"), "nickName", str(a, "nickName"),
                "avatar", str(a, "avatar"), "openId", Objects.toString(str(a, "openId"), ""));
        // deptName 是 "城市/校区/分组"（老师资料页按 / 拆成三栏）
        String path = dept == null ? "" : str(dept, "label");
        JsonObject city = dept;
        while (city != null && city.get("parentId").getAsInt() != 0) {
            city = dept(city.get("parentId"));
            path = str(city, "label") + "/" + path;
        }
        i.addProperty("deptName", path);
        i.addProperty("cityId", city == null ? -1 : id(city));
        return i;
    }

    JsonObject dept(JsonElement id) {
        return id == null || id.isJsonNull() ? null : first("depts", d -> d.get("id").getAsInt() == id.getAsInt());
    }

    /** 1 城市，2 校区，3 分组。 */
    int deptLevel(JsonObject d) {
        return d.get("parentId").getAsInt() == 0 ? 1 : 1 + deptLevel(dept(d.get("parentId")));
    }

    /** 部门名称不带城市：如 "海淀校区 少儿一组"。 */
    String deptName(JsonObject d) {
        return deptLevel(d) <= 2 ? str(d, "label") : deptName(dept(d.get("parentId"))) + " " + str(d, "label");
    }

    /** 城市 -> 校区 -> 分组；没有下级时不带 children（App 把出现的 children 当成至少有一项）。 */
    JsonArray deptTree(int parentId, int level) {
        JsonArray list = new JsonArray();
        for (JsonObject d : all("depts")) {
            if (d.get("parentId").getAsInt() == parentId) {
                JsonObject n = obj("label", str(d, "label"));
                n.add("id", d.get("id"));
                JsonArray children = level < 3 ? deptTree(id(d), level + 1) : new JsonArray();
                if (!children.isEmpty()) {
                    n.add("children", children);
                }
                list.add(n);
            }
        }
        return list;
    }

    /** 资源作业的每一项都已完成（resourceState "1"）；测试那一行（带 detailsId）看学生在 StudentHomeworkRoutes 的答卷是否已交。 */
    boolean jobDone(JsonObject job) {
        if (job.has("detailsId")) {
            return "1".equals(str(first("homeworkAnswers", a -> str(a, "detailsId").equals(str(job, "detailsId")) && a.get("userId").equals(job.get("userId"))), "answerStatus"));
        }
        return job.getAsJsonArray("answers").asList().stream().allMatch(a -> "1".equals(str(a.getAsJsonObject(), "resourceState")));
    }

    /** 用户仍有效的会员（未删除、未过期）。 */
    List<JsonObject> memberships(JsonObject u) {
        String today = LocalDate.now().toString();
        return all("members").stream().filter(m -> isMine(m, u) && "0".equals(str(m, "delFlag"))
                && str(m, "expirationTime").compareTo(today) >= 0).toList();
    }

    /** 用户自己的问卷答卷。 */
    JsonObject sheet(String answerId, JsonObject u) {
        return first("questionnaireSheets", s -> str(s, "answerId").equals(answerId) && isMine(s, u));
    }

    /** 通知：workId 以 JSON 字符串发出。 */
    static JsonObject notice(JsonObject n) {
        JsonObject o = obj("id", str(n, "id"), "noticeType", str(n, "noticeType"), "noticeTitle", str(n, "noticeTitle"),
                "noticeContent", str(n, "noticeContent"), "readStatus", str(n, "readStatus"), "alertContext", str(n, "alertContext"),
                "createTime", str(n, "createTime"));
        if (n.has("workId")) {
            o.addProperty("workId", n.get("workId").toString());
        }
        return o;
    }

    /** 按奖牌汇总获得次数：[{medalName, medalMonthNum, medalPhotoBright, medalPhoto}]。 */
    JsonArray medals(List<JsonObject> awards) {
        Map<String, Integer> count = new LinkedHashMap<>();
        awards.forEach(a -> count.merge(str(a, "medalId"), 1, Integer::sum));
        JsonArray list = new JsonArray();
        count.forEach((medalId, n) -> {
            JsonObject m = first("medals", o -> str(o, "id").equals(medalId));
            list.add(obj("medalName", str(m, "medalName"), "medalMonthNum", String.valueOf(n),
                    "medalPhotoBright", str(m, "medalPhotoBright"), "medalPhoto", str(m, "medalPhoto")));
        });
        return list;
    }
}
