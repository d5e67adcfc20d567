// Stand-in for the VKID backend (the real server cannot be had here): 老师作业：作业列表、布置、批改、自定义练习、测评.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/*
 * 本类自己的表（seed-teacher-homework.json）：
 * - exerciseTypes：布置作业的四张卡片。{dictType, dictLabel, dictValue "02" 听力 / "01" 配音 / "03" 观看 / "04" 练习}。
 * - jobLessons：测试课（资源商店里的测试单元和入门测评）。{id, textbook 课程 id, jobType "10" 单元测试 / "30" 入门测评, titleUnit, operationName,
 *   classHour, jobDuration, createTime, parts:[{partCode, titleName, titleTypeCombination, material, questionIds:[StudentHomeworkRoutes 的 homeworkQuestions 的 id]}]}。
 * - jobTasks：定时作业。{id, classId, courseId, titleId 老师, operationName, courseName, planTime "yyyy-MM-dd HH:mm", status "D" 待推送（可撤销）/ "Y" 已推送,
 *   body 老师提交的布置内容（到点按它发布）}。
 * 写进别的类的表（字段照各自的说明）：resourceJobs（每个学生每种类型一行，同一次布置 operationId 相同；测试那一行带 detailsId）、
 * StudentHomeworkRoutes 的 homeworkJobs / homeworkAnswers（测试单元、入门测评；AI 作业和阶段测评的 homeworkJobs 行上 practiceFlag "1" 记已催）和 homeworkAnswerDetails 上的 teacherScore（老师批改），
 * StudentResourceRoutes 的 resourceBanks（老师上传的资源）、customs / customAnswers（自定义练习、批改），notices（作业、点评通知）。
 */

/**
 * 老师作业：作业列表、布置、批改、自定义练习、测评的接口；在构造函数里用 api.open(...) / api.auth(...) 登记，种子数据用 api.seed("文件名") 并入。
 * 一次布置（operationId）给每个选中的学生每种类型各建一条 resourceJobs（学生的资源作业，见 seed.json），老师的作业列表按 operationId 汇总这些行。
 */
class TeacherHomeworkRoutes {
    private final Api api;

    TeacherHomeworkRoutes(Api api) {
        this.api = api;
        api.seed("seed-teacher-homework.json");
        // 班级的作业、催交、删除
        api.auth("/education/resourceJob/selectResourceJobList", this::jobList);
        api.auth("/jobanswer/answer/expeditingHomework", this::remind);
        api.auth("/education/resourceJob/deleteResourceJob", this::deleteJob);
        // 布置作业：资源商店、测试单元、预览、立即或定时发布
        api.auth("/education/resourceJob/getExerciseTypeList", (r, u) -> Api.ok(api.db.getAsJsonArray("exerciseTypes")));
        api.auth("/education/resourceQuestionBank/getResourceList", this::shop);
        api.auth("/education/jobManagement/selectJobListByTeacher", this::lessons);
        api.auth("/jobanswer/answer/getTrialAnswerCardByJobTeacher", this::previewCard);
        api.auth("/education/jobDetails/generateJobDetailAndJobAnswer", (r, u) -> publish(r.p(), u));
        api.auth("/education/jobGenTask/genJobTask", this::schedule);
        // 定时作业
        api.auth("/education/jobGenTask/selectJobTaskList", this::tasks);
        api.auth("/education/jobGenTask/deleteTimeJob", this::deleteTask);
        // 老师上传自己的资源：音视频和封面先上传，再加进课程的资源库
        api.auth("/education/video/upload", this::uploadFile);
        api.auth("/education/video/uploadPhoto", this::uploadFile);
        api.auth("/education/resourceQuestionBank/addByTeacher", this::addResource);
        // 入门测评：孩子在老师的设备上答一份测试课；答题卡、作答、交卷仍由 StudentHomeworkRoutes 的接口处理
        api.auth("/education/jobManagement/selectJobListByTeacherTest", this::testBooks);
        Api.Handler studentCard = registered("/jobanswer/answer/getTestAnswerCardByJobDetailsId");
        api.auth("/jobanswer/answer/getTestAnswerCardByJobDetailsId", (r, u) -> entryTest(r, u, studentCard));
        // AI 班：作业是 StudentHomeworkRoutes 的 AI 作业（homeworkJobs.isAi "1"），老师看完成情况、催交、文字和语音点评
        api.auth("/education/jobDetailsAi/selectJobListAI", this::aiJobs);
        api.auth("/education/jobAnswerAi/expeditingHomeworkAI", this::remindAi);
        api.auth("/education/jobDetailsAi/getClassResourceTraineeAIList", this::aiTrainees);
        api.auth("/education/jobDetailsAi/getClassResourceTraineeDetailAI", this::aiDetail);
        api.auth("/education/jobAnswerAi/teacherCommentAIById", this::aiComment);
        // 一次测试（StudentHomeworkRoutes 的 homeworkJobs）各学生的完成情况
        api.auth("/jobanswer/answer/selectJobAnswerByJob", this::testStudents);
        // 批改：学生要老师批改的题（共用材料的 Part）和老师的评分
        api.auth("/jobanswer/answer/selectJobAnswerListByJob", this::toCorrect);
        api.auth("/jobanswer/answer/correctJobAnswerListByJob", this::correct);
        // 自定义练习（StudentResourceRoutes 的 customs / customAnswers）：布置、列表、各学生的作答、催交、批改
        api.auth("/education/custom/add", this::addCustom);
        api.auth("/education/custom/selectCustomByClassId", this::customs);
        api.auth("/education/custom/selectCustomByCustomId", this::customDetail);
        api.auth("/education/custom/expeditingCustomHomework", this::remindCustom);
        api.auth("/education/custom/addCustomAnswer", this::gradeCustom);
        Api.Handler studentView = registered("/education/custom/getCustomView");
        api.auth("/education/custom/getCustomView", (r, u) -> "01".equals(Api.str(u, "userType")) ? customAnswer(r) : studentView.handle(r, u));
        // 谁做完了、一个学生的作答、朗读录音和语音点评
        api.auth("/education/resourceJob/getClassResourceTraineeList", this::trainees);
        api.auth("/education/resourceJob/getClassResourceTraineeDetail", this::traineeDetail);
        api.auth("/education/resourceJob/getClassResourceTraineeListenDetail", this::readDetail);
        api.auth("/education/resourceAnswer/teacherCommentBookById", this::voiceComment);
        // 班级成员（布置作业选学生时用；TeacherClassRoutes 的班级成员也是这个接口）
    }

    // ---------------------------------------------------------------- 班级的作业、催交、删除

    /** 班级的作业（按 operationId 汇总，阶段测评也各算一次，新的在前）分页：完成人数、总人数、发布时间、是否已催。 */
    private JsonObject jobList(Api.Req r, JsonObject u) {
        runDueTasks();
        List<List<JsonObject>> ops = new ArrayList<>(operations(Api.str(r.p(), "classId")).values());
        api.all("homeworkJobs").stream().filter(j -> "1".equals(Api.str(j, "stageFlag")) && Objects.equals(Api.str(j, "classId"), Api.str(r.p(), "classId")))
                .map(this::stageRows).filter(op -> !op.isEmpty()).forEach(ops::add);
        ops.sort(Comparator.comparingLong((List<JsonObject> o) -> o.get(0).get("operationMinute").getAsLong()).reversed());
        int size = Integer.parseInt(Objects.toString(Api.str(r.p(), "pageSize"), "10"));
        int from = Math.min(ops.size(), (Integer.parseInt(Objects.toString(Api.str(r.p(), "pageNum"), "1")) - 1) * size);
        JsonArray rows = new JsonArray();
        for (List<JsonObject> op : ops.subList(from, Math.min(ops.size(), from + size))) {
            JsonObject j = op.get(0);
            Map<String, Boolean> done = new LinkedHashMap<>();
            op.forEach(row -> done.merge(Api.str(row, "userId"), api.jobDone(row), Boolean::logicalAnd));
            JsonObject o = Api.obj("id", Api.str(j, "operationId"), "operationId", Api.str(j, "operationId"),
                    "detailsId", Objects.toString(Api.str(j, "detailsId"), ""), "classId", Api.str(j, "classId"),
                    "workName", Api.str(j, "operationName"), "courseName", Objects.toString(Api.str(j, "courseName"), ""),
                    "workNum", String.valueOf(done.size()), "workEndNum", String.valueOf(done.values().stream().filter(b -> b).count()),
                    "operationString", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(
                            Instant.ofEpochMilli(j.get("operationMinute").getAsLong()).atZone(ZoneId.systemDefault())),
                    "practiceFlag", op.stream().anyMatch(row -> "1".equals(Api.str(row, "practiceFlag"))) ? "1" : "0",
                    "stageFlag", Objects.toString(Api.str(j, "stageFlag"), "0"), "canDelete", "1".equals(Api.str(j, "stageFlag")) ? "0" : "1",
                    "ids", String.join(",", op.stream().map(row -> Api.str(row, "id")).toList()));
            rows.add(o);
        }
        JsonObject res = Api.ok();
        res.add("rows", rows);
        res.addProperty("total", ops.size());
        return res;
    }

    /** 催交：给这次作业（或这次阶段测评）还没做完的学生各发一条作业通知，并记下已催（阶段测评记在测评上）。 */
    private JsonObject remind(Api.Req r, JsonObject u) {
        List<JsonObject> op = withStage(operation(r.p()), Api.str(r.p(), "id"));
        if (op.isEmpty()) {
            return Api.fail("作业不存在");
        }
        Map<String, Boolean> done = new LinkedHashMap<>();
        op.forEach(row -> done.merge(Api.str(row, "userId"), api.jobDone(row), Boolean::logicalAnd));
        done.forEach((userId, finished) -> {
            if (!finished) {
                notify(Integer.parseInt(userId), "1", "作业提醒", "老师提醒你尽快完成作业：" + Api.str(op.get(0), "operationName"),
                        Api.obj("workId", Api.str(op.get(0), "operationId"), "workJobType", "2"));
            }
        });
        op.forEach(row -> row.addProperty("practiceFlag", "1"));
        if ("1".equals(Api.str(op.get(0), "stageFlag"))) {
            stageJob(Api.str(op.get(0), "operationId")).addProperty("practiceFlag", "1");
        }
        return Api.ok();
    }

    /** 删除一次作业：它在各学生名下的资源作业全部删掉。 */
    private JsonObject deleteJob(Api.Req r, JsonObject u) {
        List<JsonObject> op = operation(r.p());
        if (op.isEmpty()) {
            return Api.fail("作业不存在");
        }
        op.forEach(row -> api.db.getAsJsonArray("resourceJobs").remove(row));
        return Api.ok();
    }

    // ---------------------------------------------------------------- 布置作业、定时作业

    /** 课程的资源商店（StudentResourceRoutes 的 resourceBanks）：听力、朗读配音、观看题库，都未选中；左侧菜单用题库名。 */
    private JsonObject shop(Api.Req r, JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonObject b : api.all("resourceBanks")) {
            if (Api.str(b, "courseId").equals(Api.str(r.p(), "resourceCourseId"))) {
                JsonObject o = b.deepCopy();
                o.addProperty("leftName", Api.str(b, "resourceName"));
                o.addProperty("resourceCourseId", Api.str(b, "courseId"));
                o.addProperty("checkFlag", 2);
                o.getAsJsonArray("detailList").forEach(d -> {
                    d.getAsJsonObject().addProperty("resourceId", Api.str(b, "id"));
                    d.getAsJsonObject().addProperty("checkFlag", 2);
                });
                list.add(o);
            }
        }
        return Api.ok(list);
    }

    /** 教材（textbook = 课程）的测试课，按单元分组；带 jobType 时只要这一类（"30" 入门测评）。 */
    private JsonObject lessons(Api.Req r, JsonObject u) {
        Map<String, JsonArray> units = new LinkedHashMap<>();
        for (JsonObject l : api.all("jobLessons")) {
            if (Api.str(l, "textbook").equals(Api.str(r.p(), "textbook"))
                    && Objects.equals(Objects.toString(Api.str(r.p(), "jobType"), "10"), Api.str(l, "jobType"))) {
                JsonObject course = api.first("courses", c -> Api.str(c, "id").equals(Api.str(l, "textbook")));
                units.computeIfAbsent(Api.str(l, "titleUnit"), k -> new JsonArray()).add(Api.obj("id", Api.str(l, "id"),
                        "operationName", Api.str(l, "operationName"), "courseName", Api.str(course, "courseName"),
                        "classHour", Api.str(l, "classHour"), "textbook", Api.str(l, "textbook"), "createTime", Api.str(l, "createTime")));
            }
        }
        JsonArray list = new JsonArray();
        units.forEach((unit, items) -> {
            JsonObject o = Api.obj("titleUnit", unit);
            o.add("list", items);
            list.add(o);
        });
        return Api.ok(list);
    }

    /** 测试课的答题卡（预览）：各 Part 和题目，还没有作答。 */
    private JsonObject previewCard(Api.Req r, JsonObject u) {
        JsonObject l = api.first("jobLessons", o -> Api.str(o, "id").equals(Api.str(r.p(), "id")));
        return l == null ? Api.fail("测试不存在") : Api.ok(card(l));
    }

    /**
     * 立即发布：给每个选中的学生按类型（听力 02、配音 01、观看 03、测试 04）各建一条资源作业，每个选中的资源或测试是一项，并发作业通知。
     * 没有名称、没有学生或没有内容的拒绝。
     */
    private JsonObject publish(JsonObject p, JsonObject u) {
        List<String> students = new ArrayList<>();
        p.getAsJsonArray("studentList").forEach(s -> {
            if (s.getAsJsonObject().get("checkFlag").getAsInt() == 1) {
                students.add(Api.str(s.getAsJsonObject(), "traineeId"));
            }
        });
        Map<String, List<JsonObject>> items = new LinkedHashMap<>();
        for (var e : p.getAsJsonArray("questionDetailList")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject bank = api.first("resourceBanks", b -> Api.str(b, "id").equals(Api.str(q, "resourceId")));
            JsonObject d = bank == null ? null : bank.getAsJsonArray("detailList").asList().stream().map(x -> x.getAsJsonObject())
                    .filter(x -> Api.str(x, "id").equals(Api.str(q, "id"))).findFirst().orElse(null);
            if (d == null) {
                return Api.fail("资源不存在");
            }
            JsonObject a = Api.obj("resourceTitle", Api.str(d, "resourceTitle"), "resourceState", "0",
                    "readFlag", q.has("readFlag") ? Api.str(q, "readFlag") : Api.str(bank, "readFlag"));
            a.add("resourceDetailId", d.get("id"));
            a.add("resourceBankId", bank.get("id"));
            items.computeIfAbsent(Api.str(bank, "resourceType"), k -> new ArrayList<>()).add(a);
        }
        JsonObject lesson = api.first("jobLessons", l -> Api.str(l, "id").equals(Objects.toString(Api.str(p, "operationId"), "")));
        if (lesson != null) {
            items.put("04", new ArrayList<>(List.of(Api.obj("resourceTitle", Api.str(lesson, "operationName"), "resourceState", "0"))));
        }
        String name = Api.str(p, "operationName");
        if (name == null || name.isBlank()) {
            return Api.fail("请输入作业名称");
        }
        if (students.isEmpty()) {
            return Api.fail("请选择学员");
        }
        if (items.isEmpty()) {
            return Api.fail("请选择练习类型");
        }
        int op = nextId("resourceJobs", "operationId");
        JsonObject job = lesson == null ? null : testJob(lesson, p, u, op);
        int[] answerId = {nextAnswerId()};
        for (String s : students) {
            items.forEach((type, answers) -> {
                JsonObject j = Api.obj("operationName", name, "type", type, "titleId", Api.str(u, "userId"));
                j.addProperty("id", nextId("resourceJobs", "id"));
                j.addProperty("userId", Integer.parseInt(s));
                j.addProperty("classId", Integer.parseInt(Api.str(p, "classId")));
                j.addProperty("operationId", op);
                j.addProperty("courseId", Integer.parseInt(Api.str(p, "courseId")));
                j.addProperty("operationMinute", System.currentTimeMillis());
                if ("04".equals(type)) {
                    j.addProperty("detailsId", Api.str(job, "id"));
                    JsonObject answer = Api.obj("answerStatus", "0");
                    answer.addProperty("id", nextId("homeworkAnswers", "id"));
                    answer.add("detailsId", job.get("id"));
                    answer.addProperty("userId", Integer.parseInt(s));
                    api.db.getAsJsonArray("homeworkAnswers").add(answer);
                }
                JsonArray list = new JsonArray();
                for (JsonObject a : answers) {
                    JsonObject copy = a.deepCopy();
                    copy.addProperty("id", answerId[0]++);
                    list.add(copy);
                }
                j.add("answers", list);
                api.db.getAsJsonArray("resourceJobs").add(j);
            });
            notify(Integer.parseInt(s), "1", "新作业", "老师布置了新作业：" + name, Api.obj("workId", String.valueOf(op), "workJobType", "2"));
        }
        return Api.ok();
    }

    /** 测试单元布置成 StudentHomeworkRoutes 的一次作业（homeworkJobs），只带勾选的 Part；学生的答卷在发布时按人建。 */
    private JsonObject testJob(JsonObject lesson, JsonObject p, JsonObject u, int op) {
        List<String> dropped = new ArrayList<>();
        p.getAsJsonArray("partList").forEach(x -> {
            if (x.getAsJsonObject().get("checkFlag").getAsInt() != 1) {
                dropped.add(Api.str(x.getAsJsonObject(), "partCode"));
            }
        });
        JsonArray parts = new JsonArray();
        lesson.getAsJsonArray("parts").forEach(x -> {
            if (!dropped.contains(Api.str(x.getAsJsonObject(), "partCode").substring(5))) {
                parts.add(x.deepCopy());
            }
        });
        JsonObject job = Api.obj("operationName", Api.str(p, "operationName"), "operationDate", Api.now(), "stageFlag", "0", "isAi", "0",
                "jobDuration", Api.str(lesson, "jobDuration"), "jobManagementId", Api.str(lesson, "id"));
        job.addProperty("id", nextId("homeworkJobs", "id"));
        job.addProperty("operationId", op);
        job.addProperty("courseId", Integer.parseInt(Api.str(p, "courseId")));
        job.addProperty("classId", Integer.parseInt(Api.str(p, "classId")));
        job.add("teacherId", u.get("userId"));
        job.add("parts", parts);
        api.db.getAsJsonArray("homeworkJobs").add(job);
        return job;
    }

    /** 定时发布：先照立即发布的规矩检查，存成待推送任务（status "D"，可撤销），到点由 runDueTasks 发布。 */
    private JsonObject schedule(Api.Req r, JsonObject u) {
        String name = Api.str(r.p(), "operationName");
        if (name == null || name.isBlank()) {
            return Api.fail("请输入作业名称");
        }
        JsonObject course = api.first("courses", c -> Api.str(c, "id").equals(Api.str(r.p(), "courseId")));
        JsonObject t = Api.obj("operationName", name, "courseName", Api.str(course, "courseName"), "planTime", Api.str(r.p(), "operationDate"),
                "status", "D", "classId", Api.str(r.p(), "classId"), "courseId", Api.str(r.p(), "courseId"), "titleId", Api.str(u, "userId"));
        t.addProperty("id", nextId("jobTasks", "id"));
        t.add("body", r.p().deepCopy());
        api.db.getAsJsonArray("jobTasks").add(t);
        return Api.ok();
    }

    /** 老师在这个班的定时作业（到点的先发布）。 */
    private JsonObject tasks(Api.Req r, JsonObject u) {
        runDueTasks();
        JsonArray list = new JsonArray();
        for (JsonObject t : api.all("jobTasks")) {
            if (Api.str(t, "classId").equals(Api.str(r.p(), "classId")) && Api.str(t, "titleId").equals(Api.str(r.p(), "titleId"))) {
                JsonObject o = Api.obj("id", Api.str(t, "id"), "operationName", Api.str(t, "operationName"), "courseName", Api.str(t, "courseName"),
                        "planTime", Api.str(t, "planTime"), "status", Api.str(t, "status"));
                list.add(o);
            }
        }
        return Api.ok(list);
    }

    /** 撤销还没发布的定时作业。 */
    private JsonObject deleteTask(Api.Req r, JsonObject u) {
        JsonObject t = api.first("jobTasks", o -> Api.str(o, "id").equals(Api.str(r.p(), "id")) && "D".equals(Api.str(o, "status")));
        if (t == null) {
            return Api.fail("定时作业不存在或已发布");
        }
        api.db.getAsJsonArray("jobTasks").remove(t);
        return Api.ok();
    }

    /** 到了计划时间的定时作业：按老师当时提交的内容发布，状态改为已推送 "Y"。 */
    private void runDueTasks() {
        String now = java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        for (JsonObject t : api.all("jobTasks")) {
            if ("D".equals(Api.str(t, "status")) && Api.str(t, "planTime").compareTo(now) <= 0) {
                JsonObject teacher = api.first("users", o -> Api.str(o, "userId").equals(Api.str(t, "titleId")));
                publish(t.getAsJsonObject("body"), teacher);
                t.addProperty("status", "Y");
            }
        }
    }

    // ---------------------------------------------------------------- 老师上传的资源

    /** 音视频或图片：和 /common/upload 一样存下，回复在顶层带 fileName 和 url。 */
    private JsonObject uploadFile(Api.Req r, JsonObject u) {
        return api.handle(new Api.Req("/common/upload", new JsonObject(), null, r.token(), r.origin(), r.fileName(), r.file()));
    }

    /** 老师上传的资源成为课程资源库（StudentResourceRoutes 的 resourceBanks）里的一个题库，只有这一条，标为老师上传（resourceFlag 2）。 */
    private JsonObject addResource(Api.Req r, JsonObject u) {
        String name = Api.str(r.p(), "resourceName");
        String url = Api.str(r.p(), "resourceUrl");
        if (name == null || name.isBlank() || url == null || api.uploaded(url) == null) {
            return Api.fail("请上传资源文件");
        }
        String type = Api.str(r.p(), "resourceType");
        if (!"02".equals(type) && !"03".equals(type)) {
            return Api.fail("资源类型错误");
        }
        String image = Objects.toString(Api.str(r.p(), "imageUrl"), "");
        JsonObject d = Api.obj("resourceTitle", name, "resourceUrl", url, "imageUrl", image);
        d.addProperty("id", api.all("resourceBanks").stream().flatMap(b -> b.getAsJsonArray("detailList").asList().stream())
                .mapToInt(x -> x.getAsJsonObject().get("id").getAsInt()).max().orElse(0) + 1);
        d.addProperty("resourceFlag", 2);
        JsonObject bank = Api.obj("resourceName", name, "resourceType", type, "readFlag", "1", "imageUrl", image,
                "resourceContent", Objects.toString(Api.str(r.p(), "resourceContent"), ""));
        bank.addProperty("id", nextId("resourceBanks", "id"));
        bank.addProperty("courseId", Integer.parseInt(Api.str(r.p(), "resourceCourseId")));
        bank.add("teacherId", u.get("userId"));
        JsonArray details = new JsonArray();
        details.add(d);
        bank.add("detailList", details);
        api.db.getAsJsonArray("resourceBanks").add(bank);
        return Api.ok();
    }

    // ---------------------------------------------------------------- 入门测评

    /** 有入门测评（jobType "30"）的教材。 */
    private JsonObject testBooks(Api.Req r, JsonObject u) {
        JsonArray list = new JsonArray();
        api.all("jobLessons").stream().filter(l -> Objects.equals(Api.str(r.p(), "jobType"), Api.str(l, "jobType")))
                .map(l -> Api.str(l, "textbook")).distinct().forEach(book -> {
                    JsonObject course = api.first("courses", c -> Api.str(c, "id").equals(book));
                    list.add(Api.obj("textbook", book, "courseName", Api.str(course, "courseName")));
                });
        return Api.ok(list);
    }

    /**
     * 入门测评的答题卡：带 jobManagementId（没有 detailsId）时，用这份测试课给这个孩子（studentName）建一次作业（StudentHomeworkRoutes 的
     * homeworkJobs，答卷记在老师名下），再按这次作业的 detailsId 交给 StudentHomeworkRoutes 的答题卡；别的请求原样交给它。
     */
    private JsonObject entryTest(Api.Req r, JsonObject u, Api.Handler studentCard) {
        String lessonId = Api.str(r.p(), "jobManagementId");
        if (lessonId == null || !Objects.toString(Api.str(r.p(), "detailsId"), "").isEmpty()) {
            return studentCard.handle(r, u);
        }
        JsonObject lesson = api.first("jobLessons", l -> Api.str(l, "id").equals(lessonId) && "30".equals(Api.str(l, "jobType")));
        String child = Api.str(r.p(), "studentName");
        if (lesson == null || child == null || child.isBlank()) {
            return Api.fail("测评不存在");
        }
        JsonObject job = Api.obj("operationName", Api.str(lesson, "operationName") + "（" + child + "）", "operationDate", Api.now(),
                "stageFlag", "0", "isAi", "0", "jobDuration", Api.str(lesson, "jobDuration"), "jobManagementId", lessonId, "studentName", child);
        job.addProperty("id", nextId("homeworkJobs", "id"));
        job.add("teacherId", u.get("userId"));
        job.add("parts", lesson.getAsJsonArray("parts").deepCopy());
        api.db.getAsJsonArray("homeworkJobs").add(job);
        JsonObject answer = Api.obj("answerStatus", "0", "studentName", child);
        answer.addProperty("id", nextId("homeworkAnswers", "id"));
        answer.add("detailsId", job.get("id"));
        answer.add("userId", u.get("userId"));
        api.db.getAsJsonArray("homeworkAnswers").add(answer);
        JsonObject p = r.p().deepCopy();
        p.addProperty("detailsId", Api.str(job, "id"));
        return studentCard.handle(new Api.Req(r.path(), p, r.body(), r.token(), r.origin(), r.fileName(), r.file()), u);
    }

    /** 已登记在这个路径上的处理（StudentHomeworkRoutes 先于本类登记）；没有时回复"作业不存在"。 */
    private Api.Handler registered(String path) {
        Api.Handler h = api.handler(path);
        return h != null ? h : (r, u) -> Api.fail("作业不存在");
    }

    // ---------------------------------------------------------------- AI 班

    /** AI 班的作业分页（新的在前）：交卷人数、总人数。 */
    private JsonObject aiJobs(Api.Req r, JsonObject u) {
        List<JsonObject> jobs = new ArrayList<>(api.all("homeworkJobs").stream()
                .filter(j -> "1".equals(Api.str(j, "isAi")) && Objects.equals(Api.str(j, "classId"), Api.str(r.p(), "classId"))).toList());
        jobs.sort(Comparator.comparing((JsonObject j) -> Api.str(j, "operationDate")).reversed());
        int size = Integer.parseInt(Objects.toString(Api.str(r.p(), "pageSize"), "10"));
        int from = Math.min(jobs.size(), (Integer.parseInt(Objects.toString(Api.str(r.p(), "pageNum"), "1")) - 1) * size);
        JsonArray rows = new JsonArray();
        for (JsonObject j : jobs.subList(from, Math.min(jobs.size(), from + size))) {
            List<JsonObject> answers = aiAnswers(j);
            rows.add(Api.obj("id", Api.str(j, "id"), "detailsId", Api.str(j, "id"), "operationId", Api.str(j, "id"), "classId", Api.str(j, "classId"),
                    "ids", String.join(",", answers.stream().map(a -> Api.str(a, "id")).toList()), "workName", Api.str(j, "operationName"),
                    "workNum", String.valueOf(answers.size()), "workEndNum", String.valueOf(answers.stream().filter(a -> "1".equals(Api.str(a, "answerStatus"))).count()),
                    "operationString", Api.str(j, "operationDate").substring(0, 16), "practiceFlag", Objects.toString(Api.str(j, "practiceFlag"), "0"),
                    "stageFlag", Api.str(j, "stageFlag"), "canDelete", "0"));
        }
        JsonObject res = Api.ok();
        res.add("rows", rows);
        res.addProperty("total", jobs.size());
        return res;
    }

    /** 催交 AI 作业：没交卷的学生各收到一条作业通知。 */
    private JsonObject remindAi(Api.Req r, JsonObject u) {
        JsonObject job = api.first("homeworkJobs", o -> Api.str(o, "id").equals(Api.str(r.p(), "id")) && "1".equals(Api.str(o, "isAi")));
        if (job == null) {
            return Api.fail("作业不存在");
        }
        aiAnswers(job).stream().filter(a -> !"1".equals(Api.str(a, "answerStatus"))).forEach(a -> notify(a.get("userId").getAsInt(), "1",
                "作业提醒", "老师提醒你尽快完成作业：" + Api.str(job, "operationName"), Api.obj("workId", Api.str(job, "id"), "workJobType", "2")));
        job.addProperty("practiceFlag", "1");
        return Api.ok();
    }

    /** AI 作业的学生（id 是各自答卷的 id）和完成情况。 */
    private JsonObject aiTrainees(Api.Req r, JsonObject u) {
        JsonObject job = api.first("homeworkJobs", o -> Api.str(o, "id").equals(Api.str(r.p(), "id")));
        JsonArray list = new JsonArray();
        for (JsonObject a : job == null ? List.<JsonObject>of() : aiAnswers(job)) {
            JsonObject s = api.first("users", o -> o.get("userId").equals(a.get("userId")));
            list.add(Api.obj("id", Api.str(a, "id"), "operationId", Api.str(job, "id"), "userId", Api.str(a, "userId"), "zhName", Api.str(s, "zhName"),
                    "enName", Api.str(s, "enName"), "traineeCode", Api.str(s, "traineeCode"), "stateName", "1".equals(Api.str(a, "answerStatus")) ? "已完成" : "未完成"));
        }
        return Api.ok(list);
    }

    /** 一个学生的 AI 作业：只有测试一组（01..03 是空组），带首次正确率和老师已有的点评。 */
    private JsonObject aiDetail(Api.Req r, JsonObject u) {
        JsonObject job = api.first("homeworkJobs", o -> Api.str(o, "id").equals(Api.str(r.p(), "operationId")));
        JsonObject a = job == null ? null : aiAnswers(job).stream().filter(x -> Api.str(x, "userId").equals(Api.str(r.p(), "userId"))).findFirst().orElse(null);
        JsonArray groups = new JsonArray();
        for (String type : List.of("01", "02", "03", "04")) {
            JsonArray rows = new JsonArray();
            if ("04".equals(type) && a != null) {
                rows.add(Api.obj("id", Api.str(a, "id"), "resourceJobId", Api.str(job, "id"), "userId", Api.str(a, "userId"),
                        "resourceDetailId", Api.str(job, "id"), "operationName", Api.str(job, "operationName"), "answerStatus", Api.str(a, "answerStatus"),
                        "firstAnswerAccuracy", String.valueOf(accuracy(job, a)), "correctionAnswerAccuracy", String.valueOf(accuracy(job, a)),
                        "teacherCommentText", Objects.toString(Api.str(a, "teacherCommentText"), ""), "teacherCommentVoice", Api.str(a, "teacherCommentVoice")));
            }
            JsonObject g = Api.obj("dictValue", type);
            g.add("detailList", rows);
            groups.add(g);
        }
        return Api.ok(groups);
    }

    /** 老师对 AI 作业的点评：文字，加上新录的语音（recordFlag "1"）；学生收到一条点评通知。 */
    private JsonObject aiComment(Api.Req r, JsonObject u) {
        JsonObject a = api.first("homeworkAnswers", o -> Api.str(o, "id").equals(Api.str(r.p(), "id"))
                && Api.str(o, "detailsId").equals(Api.str(r.p(), "resourceJobId")));
        if (a == null) {
            return Api.fail("作答不存在");
        }
        String text = Objects.toString(Api.str(r.p(), "text"), "");
        if ("1".equals(Api.str(r.p(), "recordFlag"))) {
            JsonObject up = api.handle(new Api.Req("/common/upload", new JsonObject(), null, r.token(), r.origin(), r.fileName(), r.file()));
            if (!up.has("fileName")) {
                return up;
            }
            a.addProperty("teacherCommentVoice", Api.str(up, "fileName"));
        } else if (text.isBlank()) {
            return Api.fail("请先录评语");
        }
        a.addProperty("teacherCommentText", text);
        JsonObject workId = a.has("teacherCommentVoice") ? Api.obj("path", Api.str(a, "teacherCommentVoice")) : new JsonObject();
        notify(a.get("userId").getAsInt(), "8", "老师点评", text.isBlank() ? "老师给你的 AI 作业录了语音点评" : text, workId);
        return Api.ok(Api.obj("id", Api.str(a, "id"), "teacherCommentText", text, "teacherCommentVoice", Api.str(a, "teacherCommentVoice")));
    }

    private List<JsonObject> aiAnswers(JsonObject job) {
        return api.all("homeworkAnswers").stream().filter(a -> Api.str(a, "detailsId").equals(Api.str(job, "id"))).toList();
    }

    // ---------------------------------------------------------------- 测试的完成情况

    /**
     * 一次测试的学生分三组：已交卷、做了一部分、还没做；带首次正确率、完成率（答了的题 / 题数）和批改状态
     * （有要老师批改的题型 19、20 时："0" 待批改、"1" 已批改；没有时 "2"）。
     */
    private JsonObject testStudents(Api.Req r, JsonObject u) {
        JsonObject job = api.first("homeworkJobs", o -> Api.str(o, "id").equals(Api.str(r.p(), "detailsId")));
        if (job == null) {
            return Api.fail("作业不存在");
        }
        List<String> questionIds = new ArrayList<>();
        job.getAsJsonArray("parts").forEach(x -> x.getAsJsonObject().getAsJsonArray("questionIds").forEach(q -> questionIds.add(q.getAsString())));
        List<String> manual = questionIds.stream().filter(q -> {
            JsonObject x = api.first("homeworkQuestions", o -> Api.str(o, "id").equals(q));
            return x != null && x.get("titleType").getAsInt() >= 19;
        }).toList();
        JsonArray done = new JsonArray();
        JsonArray doing = new JsonArray();
        JsonArray none = new JsonArray();
        for (JsonObject a : api.all("homeworkAnswers")) {
            if (!Api.str(a, "detailsId").equals(Api.str(job, "id"))) {
                continue;
            }
            List<JsonObject> details = api.all("homeworkAnswerDetails").stream().filter(d -> Api.str(d, "answerId").equals(Api.str(a, "id"))).toList();
            long answered = details.stream().filter(d -> d.has("answerTime")).count();
            boolean graded = details.stream().filter(d -> manual.contains(Api.str(d, "questionId"))).allMatch(d -> d.has("teacherScore"));
            JsonObject s = api.first("users", o -> o.get("userId").equals(a.get("userId")));
            JsonObject o = Api.obj("userId", Api.str(a, "userId"), "detailsId", Api.str(job, "id"), "nickName", Api.str(s, "nickName"),
                    "avatar", Api.str(s, "avatar"), "firstAnswerAccuracy", String.valueOf(accuracy(job, a)),
                    "completionRate", String.valueOf(questionIds.isEmpty() ? 0 : 100 * answered / questionIds.size()),
                    "correctFlag", manual.isEmpty() ? "2" : graded ? "1" : "0");
            ("1".equals(Api.str(a, "answerStatus")) ? done : answered > 0 ? doing : none).add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("completed", done.size());
        data.addProperty("progress", doing.size());
        data.addProperty("incomplete", none.size());
        data.add("completedList", done);
        data.add("progressList", doing);
        data.add("incompleteList", none);
        return Api.ok(data);
    }

    /** 一个学生这次测试的答题卡里共用材料的 Part（写作、完形等要老师批改的题），带他的作答。 */
    private JsonObject toCorrect(Api.Req r, JsonObject u) {
        JsonObject job = api.first("homeworkJobs", o -> Api.str(o, "id").equals(Api.str(r.p(), "detailsId")));
        JsonObject answer = job == null ? null : api.first("homeworkAnswers", a -> Api.str(a, "detailsId").equals(Api.str(job, "id"))
                && Api.str(a, "userId").equals(Api.str(r.p(), "userId")));
        if (answer == null) {
            return Api.fail("作业不存在");
        }
        JsonArray parts = new JsonArray();
        for (var e : job.getAsJsonArray("parts")) {
            JsonObject part = e.getAsJsonObject();
            if (part.get("titleTypeCombination").getAsInt() != 1) {
                continue;
            }
            JsonArray items = new JsonArray();
            for (var q : part.getAsJsonArray("questionIds")) {
                JsonObject x = api.first("homeworkQuestions", o -> o.get("id").equals(q));
                JsonObject d = api.first("homeworkAnswerDetails", o -> Api.str(o, "answerId").equals(Api.str(answer, "id")) && o.get("questionId").equals(q));
                JsonObject o = Api.obj("questionId", Api.str(x, "id"), "jobAnswerDetailId", Api.str(d, "id"), "titleName", Api.str(x, "titleName"),
                        "partCode", Api.str(part, "partCode"), "titleContent", base64(x.get("titleContent").toString()),
                        "answer", base64(x.get("answer").toString()), "answerContent", Objects.toString(Api.str(d, "answerContent"), ""));
                o.add("titleType", x.get("titleType"));
                o.addProperty("answerScore", d != null && d.has("teacherScore") ? d.get("teacherScore").getAsInt() : -1);
                items.add(o);
            }
            JsonObject o = Api.obj("partCode", Api.str(part, "partCode"), "titleName", Api.str(part, "titleName"), "material", Api.str(part, "material"));
            o.addProperty("checkFlag", 1);
            o.addProperty("partTitleSum", items.size());
            o.addProperty("titleTypeCombination", 1);
            o.add("titleContent", items);
            parts.add(o);
        }
        JsonObject c = Api.obj("homeworkTitle", Api.str(job, "operationName"), "detailsId", Api.str(job, "id"), "answerId", Api.str(answer, "id"));
        c.add("titleMapList", parts);
        return Api.ok(c);
    }

    /** 老师给一道题评分（1..5 星），记在作答行上。 */
    private JsonObject correct(Api.Req r, JsonObject u) {
        JsonObject d = api.first("homeworkAnswerDetails", o -> Api.str(o, "id").equals(Api.str(r.p(), "id"))
                && Api.str(o, "detailsId").equals(Api.str(r.p(), "detailsId")));
        int score = Integer.parseInt(Objects.toString(Api.str(r.p(), "answerScore"), "0"));
        if (d == null || !d.has("answerTime")) {
            return Api.fail("学生还没有作答");
        }
        if (score < 1 || score > 5) {
            return Api.fail("请先评分");
        }
        d.addProperty("teacherScore", score);
        d.add("teacherId", u.get("userId"));
        return Api.ok();
    }

    // ---------------------------------------------------------------- 自定义练习

    /** 布置自定义练习：附件要确实上传过；班里每个学生一行答卷，并发作业通知。 */
    private JsonObject addCustom(Api.Req r, JsonObject u) {
        JsonObject c = api.first("classes", o -> Api.str(o, "id").equals(Api.str(r.p(), "classId")));
        String name = Api.str(r.p(), "jobCustomName");
        if (c == null || name == null || name.isBlank()) {
            return Api.fail("请输入练习名称");
        }
        for (String k : List.of("imagePath", "filePath", "audioPath")) {
            for (String path : Objects.toString(Api.str(r.p(), k), "").split(",")) {
                if (!path.isEmpty() && api.uploaded(path) == null) {
                    return Api.fail("文件未上传：" + path);
                }
            }
        }
        JsonObject custom = Api.obj("jobCustomName", name, "jobCustomContent", Objects.toString(Api.str(r.p(), "jobCustomContent"), ""),
                "filePath", Objects.toString(Api.str(r.p(), "filePath"), ""), "audioPath", Objects.toString(Api.str(r.p(), "audioPath"), ""),
                "imagePath", Objects.toString(Api.str(r.p(), "imagePath"), ""), "createTime", Api.now(), "practiceFlag", "0");
        custom.addProperty("id", nextId("customs", "id"));
        custom.add("classId", c.get("id"));
        custom.add("teacherId", u.get("userId"));
        custom.addProperty("teacherFileTime", r.p().has("fileTime") ? r.p().get("fileTime").getAsInt() : 0);
        api.db.getAsJsonArray("customs").add(custom);
        c.getAsJsonArray("students").forEach(s -> {
            JsonObject a = Api.obj("answerStatus", "0");
            a.addProperty("id", nextId("customAnswers", "id"));
            a.add("customId", custom.get("id"));
            a.add("userId", s);
            api.db.getAsJsonArray("customAnswers").add(a);
            notify(s.getAsInt(), "1", "新练习", "老师布置了自定义练习：" + name, Api.obj("workId", Api.str(custom, "id"), "workJobType", "2"));
        });
        return Api.ok();
    }

    /** 班级的自定义练习，带交了几份、共几份。 */
    private JsonObject customs(Api.Req r, JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonObject c : api.all("customs")) {
            if (Api.str(c, "classId").equals(Api.str(r.p(), "classId"))) {
                List<JsonObject> answers = customAnswers(c);
                list.add(Api.obj("id", Api.str(c, "id"), "jobCustomName", Api.str(c, "jobCustomName"), "createTime", Api.str(c, "createTime"),
                        "classId", Api.str(c, "classId"), "practiceFlag", Api.str(c, "practiceFlag"), "customNum", String.valueOf(answers.size()),
                        "customNumEnd", String.valueOf(answers.stream().filter(a -> "1".equals(Api.str(a, "answerStatus"))).count())));
            }
        }
        return Api.ok(list);
    }

    /** 一份自定义练习的各学生：未交 "0"、已交待批改 "1"、已批改 "2"，以及交了、批改了几份。 */
    private JsonObject customDetail(Api.Req r, JsonObject u) {
        JsonObject c = api.first("customs", o -> Api.str(o, "id").equals(Api.str(r.p(), "id")));
        if (c == null) {
            return Api.fail("练习不存在");
        }
        JsonArray rows = new JsonArray();
        JsonArray corrected = new JsonArray();
        for (JsonObject a : customAnswers(c)) {
            JsonObject s = api.first("users", o -> o.get("userId").equals(a.get("userId")));
            JsonObject o = Api.obj("id", Api.str(a, "id"), "userId", Api.str(a, "userId"), "zhName", Api.str(s, "zhName"), "avatar", Api.str(s, "avatar"),
                    "answerStatus", a.has("gradeResult") ? "2" : Api.str(a, "answerStatus"), "answerTime", Api.str(a, "answerTime"),
                    "gradeResult", Objects.toString(Api.str(a, "gradeResult"), ""));
            rows.add(o);
            if (a.has("gradeResult")) {
                corrected.add(o);
            }
        }
        JsonObject data = Api.obj("customNum", String.valueOf(rows.size()),
                "customNumEnd", String.valueOf(customAnswers(c).stream().filter(a -> "1".equals(Api.str(a, "answerStatus"))).count()),
                "customNumCorrect", String.valueOf(corrected.size()));
        data.add("dJobCustomAnswerVOList", rows);
        data.add("correctList", corrected);
        return Api.ok(data);
    }

    /** 催交自定义练习：没交的学生各收到一条作业通知，记下已催。 */
    private JsonObject remindCustom(Api.Req r, JsonObject u) {
        JsonObject c = api.first("customs", o -> Api.str(o, "id").equals(Api.str(r.p(), "id")));
        if (c == null) {
            return Api.fail("练习不存在");
        }
        customAnswers(c).stream().filter(a -> !"1".equals(Api.str(a, "answerStatus"))).forEach(a -> notify(a.get("userId").getAsInt(), "1",
                "作业提醒", "老师提醒你尽快完成练习：" + Api.str(c, "jobCustomName"), Api.obj("workId", Api.str(c, "id"), "workJobType", "2")));
        c.addProperty("practiceFlag", "1");
        return Api.ok();
    }

    /** 老师批改一份已交的作答：评分和评语。 */
    private JsonObject gradeCustom(Api.Req r, JsonObject u) {
        JsonObject a = api.first("customAnswers", o -> Api.str(o, "id").equals(Api.str(r.p(), "id")));
        if (a == null || !"1".equals(Api.str(a, "answerStatus"))) {
            return Api.fail("学生还没有提交");
        }
        int grade = Integer.parseInt(Objects.toString(Api.str(r.p(), "gradeResult"), "0"));
        if (grade < 1 || grade > 5) {
            return Api.fail("请先评分");
        }
        a.addProperty("gradeResult", String.valueOf(grade));
        a.addProperty("gradeTeacherComment", Objects.toString(Api.str(r.p(), "gradeTeacherComment"), ""));
        a.add("gradeTeacherId", u.get("userId"));
        a.addProperty("gradeTime", Api.now());
        return Api.ok();
    }

    /** 老师看一个学生（userId）的作答：练习内容加上他的作答和批改（学生自己看时仍由 StudentResourceRoutes 处理）。 */
    private JsonObject customAnswer(Api.Req r) {
        JsonObject c = api.first("customs", o -> Api.str(o, "id").equals(Api.str(r.p(), "id")));
        JsonObject a = c == null ? null : customAnswers(c).stream().filter(o -> Api.str(o, "userId").equals(Api.str(r.p(), "userId"))).findFirst().orElse(null);
        if (a == null) {
            return Api.fail("练习不存在");
        }
        JsonObject t = api.first("users", o -> o.get("userId").equals(c.get("teacherId")));
        JsonObject data = c.deepCopy();
        a.entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        data.addProperty("id", Api.str(c, "id"));
        data.addProperty("teacherName", Api.str(t, "nickName"));
        data.addProperty("avatar", Api.str(t, "avatar"));
        return Api.ok(data);
    }

    private List<JsonObject> customAnswers(JsonObject c) {
        return api.all("customAnswers").stream().filter(a -> a.get("customId").equals(c.get("id"))).toList();
    }

    // ---------------------------------------------------------------- 完成情况、作答、点评

    /** 一次作业（id = operationId；没有这样的资源作业时是 id 这次阶段测评）的学生和完成情况。 */
    private JsonObject trainees(Api.Req r, JsonObject u) {
        Map<String, Boolean> done = new LinkedHashMap<>();
        withStage(operation(r.p()), Api.str(r.p(), "id")).forEach(row -> done.merge(Api.str(row, "userId"), api.jobDone(row), Boolean::logicalAnd));
        JsonArray list = new JsonArray();
        done.forEach((userId, finished) -> {
            JsonObject s = api.first("users", o -> Api.str(o, "userId").equals(userId));
            list.add(Api.obj("id", Api.str(r.p(), "id"), "operationId", Api.str(r.p(), "id"), "userId", userId, "zhName", Api.str(s, "zhName"),
                    "enName", Api.str(s, "enName"), "traineeCode", Api.str(s, "traineeCode"), "stateName", finished ? "已完成" : "未完成"));
        });
        return Api.ok(list);
    }

    /**
     * 一个学生在这次作业里的作答，按类型 01..04 各一组（没有的类型是空组）：听力、观看按资源一行；朗读按题库（一本书）一行，
     * 全部页读完才算完成，分数取各页平均；测试一行，带 StudentHomeworkRoutes 的答卷的状态和首次正确率。
     */
    private JsonObject traineeDetail(Api.Req r, JsonObject u) {
        JsonArray groups = new JsonArray();
        for (String type : List.of("01", "02", "03", "04")) {
            JsonArray rows = new JsonArray();
            for (JsonObject j : mine(r.p(), type)) {
                if ("01".equals(type)) {
                    Map<String, List<JsonObject>> books = new LinkedHashMap<>();
                    answers(j).forEach(a -> books.computeIfAbsent(Api.str(a, "resourceBankId"), k -> new ArrayList<>()).add(a));
                    books.forEach((bankId, pages) -> {
                        JsonObject bank = api.first("resourceBanks", b -> Api.str(b, "id").equals(bankId));
                        boolean read = pages.stream().allMatch(a -> "1".equals(Api.str(a, "resourceState")));
                        rows.add(Api.obj("userId", Api.str(j, "userId"), "resourceBankId", bankId, "resourceTitle", Api.str(bank, "resourceName"),
                                "resourceState", read ? "已完成" : "未完成", "readFlag", Objects.toString(Api.str(pages.get(0), "readFlag"), "1"),
                                "resourceAnswerScore", String.valueOf(Math.round(pages.stream().mapToInt(a -> a.has("resourceAnswerScore")
                                        ? a.get("resourceAnswerScore").getAsInt() : 0).average().orElse(0)))));
                    });
                } else if ("04".equals(type)) {
                    JsonObject answer = api.first("homeworkAnswers", a -> Api.str(a, "detailsId").equals(Api.str(j, "detailsId"))
                            && Api.str(a, "userId").equals(Api.str(j, "userId")));
                    JsonObject job = api.first("homeworkJobs", o -> Api.str(o, "id").equals(Api.str(j, "detailsId")));
                    rows.add(Api.obj("userId", Api.str(j, "userId"), "resourceDetailId", Api.str(j, "detailsId"), "operationName", Api.str(j, "operationName"),
                            "answerStatus", Objects.toString(Api.str(answer, "answerStatus"), "0"),
                            "firstAnswerAccuracy", String.valueOf(accuracy(job, answer)), "correctionAnswerAccuracy", String.valueOf(accuracy(job, answer))));
                } else {
                    answers(j).forEach(a -> rows.add(Api.obj("userId", Api.str(j, "userId"), "resourceTitle", Api.str(a, "resourceTitle"),
                            "resourceState", Api.str(a, "resourceState"), "resourceDetailId", Api.str(a, "resourceDetailId"))));
                }
            }
            JsonObject g = Api.obj("dictValue", type);
            g.add("detailList", rows);
            groups.add(g);
        }
        return Api.ok(groups);
    }

    /** 一个学生一本朗读书（resourceBankId）的各页：录音、得分、老师的语音点评。 */
    private JsonObject readDetail(Api.Req r, JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonObject j : mine(r.p(), Api.str(r.p(), "type"))) {
            for (JsonObject a : answers(j)) {
                if (Api.str(a, "resourceBankId").equals(Api.str(r.p(), "resourceBankId"))) {
                    list.add(Api.obj("id", Api.str(a, "id"), "resourceJobId", Api.str(j, "id"), "resourceTitle", Api.str(a, "resourceTitle"),
                            "resourceState", Api.str(a, "resourceState"), "resourceAnswerContent", Api.str(a, "resourceAnswerContent"),
                            "resourceAnswerScore", Api.str(a, "resourceAnswerScore"), "resourceTeacherComment", Api.str(a, "teacherCommentVoice"),
                            "recordFlag", a.has("teacherCommentVoice") ? "1" : "0", "imageUrl", Api.str(a, "imageUrl")));
                }
            }
        }
        return Api.ok(list);
    }

    /** 老师对一页朗读的语音点评：录音存为上传文件，记在作答行上，并给学生发一条点评通知（可下载播放）。 */
    private JsonObject voiceComment(Api.Req r, JsonObject u) {
        JsonObject j = api.first("resourceJobs", o -> Api.str(o, "id").equals(Api.str(r.p(), "resourceJobId")));
        JsonObject a = j == null ? null : answers(j).stream().filter(x -> Api.str(x, "id").equals(Api.str(r.p(), "id"))).findFirst().orElse(null);
        if (a == null) {
            return Api.fail("作答不存在");
        }
        JsonObject up = api.handle(new Api.Req("/common/upload", new JsonObject(), null, r.token(), r.origin(), r.fileName(), r.file()));
        if (!up.has("fileName")) {
            return up;
        }
        a.addProperty("teacherCommentVoice", Api.str(up, "fileName"));
        notify(j.get("userId").getAsInt(), "8", "老师点评", "老师点评了你的朗读：" + Api.str(a, "resourceTitle"), Api.obj("path", Api.str(up, "fileName")));
        JsonObject bean = Api.obj("id", Api.str(a, "id"), "resourceJobId", Api.str(j, "id"), "teacherCommentVoice", Api.str(up, "fileName"));
        return Api.ok(bean);
    }

    /** 这个学生（userId）在这次作业（operationId；没有这样的资源作业时是这次阶段测评）里某一类型的行。 */
    private List<JsonObject> mine(JsonObject p, String type) {
        String id = Api.str(p, "operationId") == null ? Api.str(p, "id") : Api.str(p, "operationId");
        return withStage(api.all("resourceJobs").stream().filter(j -> Api.str(j, "operationId").equals(id)).toList(), id).stream()
                .filter(j -> Api.str(j, "userId").equals(Api.str(p, "userId")) && type.equals(Api.str(j, "type"))).toList();
    }

    private static List<JsonObject> answers(JsonObject job) {
        return job.getAsJsonArray("answers").asList().stream().map(e -> e.getAsJsonObject()).toList();
    }

    /** StudentHomeworkRoutes 的答卷的首次正确率（%）：答对（3 分）的题 / 作业的题数。 */
    private int accuracy(JsonObject job, JsonObject answer) {
        if (job == null || answer == null || !api.db.has("homeworkAnswerDetails")) {
            return 0;
        }
        long total = job.getAsJsonArray("parts").asList().stream().mapToLong(x -> x.getAsJsonObject().getAsJsonArray("questionIds").size()).sum();
        long right = api.all("homeworkAnswerDetails").stream().filter(d -> Api.str(d, "answerId").equals(Api.str(answer, "id"))
                && d.has("answerScore") && d.get("answerScore").getAsInt() == 3).count();
        return total == 0 ? 0 : (int) Math.round(100.0 * right / total);
    }

    /** 测试课的答题卡（StudentHomeworkRoutes 的题库 homeworkQuestions）：各 Part 和题目，还没有作答；题干和答案是 JSON 数组的 Base64。 */
    JsonObject card(JsonObject lesson) {
        JsonArray parts = new JsonArray();
        int total = 0;
        for (var e : lesson.getAsJsonArray("parts")) {
            JsonObject part = e.getAsJsonObject();
            JsonArray qs = new JsonArray();
            for (var id : part.getAsJsonArray("questionIds")) {
                JsonObject x = api.first("homeworkQuestions", q -> q.get("id").equals(id));
                JsonObject o = Api.obj("questionId", Api.str(x, "id"), "jobAnswerDetailId", Api.str(x, "id"), "titleName", Api.str(x, "titleName"),
                        "partCode", Api.str(part, "partCode"), "titleContent", base64(x.get("titleContent").toString()),
                        "answer", base64(x.get("answer").toString()), "answerContent", "");
                o.add("titleType", x.get("titleType"));
                o.addProperty("answerScore", -1);
                qs.add(o);
            }
            total += qs.size();
            JsonObject o = Api.obj("partCode", Api.str(part, "partCode"), "titleName", Api.str(part, "titleName"), "material", Api.str(part, "material"));
            o.addProperty("checkFlag", 1);
            o.addProperty("partTitleSum", qs.size());
            o.add("titleTypeCombination", part.get("titleTypeCombination"));
            o.add("titleContent", qs);
            parts.add(o);
        }
        JsonObject c = Api.obj("homeworkTitle", Api.str(lesson, "operationName"), "questionTotal", String.valueOf(total),
                "jobDuration", Api.str(lesson, "jobDuration"));
        c.addProperty("answerTotal", 0);
        c.add("titleMapList", parts);
        return c;
    }

    static String base64(String s) {
        return java.util.Base64.getEncoder().encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- 帮助方法

    /** 班级的资源作业按 operationId 分组（保持表里的顺序）。 */
    private Map<String, List<JsonObject>> operations(String classId) {
        Map<String, List<JsonObject>> ops = new LinkedHashMap<>();
        for (JsonObject j : api.all("resourceJobs")) {
            if (Api.str(j, "classId").equals(classId)) {
                ops.computeIfAbsent(Api.str(j, "operationId"), k -> new ArrayList<>()).add(j);
            }
        }
        return ops;
    }

    /** 阶段测评（StudentHomeworkRoutes 的 homeworkJobs）看作一次只有测试的作业：每份答卷一条带 detailsId 的测试行，operationId 即测评的 id；job 为 null 时没有行。 */
    private List<JsonObject> stageRows(JsonObject job) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : api.all("homeworkAnswers")) {
            if (job != null && Api.str(a, "detailsId").equals(Api.str(job, "id"))) {
                JsonObject row = Api.obj("operationId", Api.str(job, "id"), "detailsId", Api.str(job, "id"), "classId", Api.str(job, "classId"),
                        "operationName", Api.str(job, "operationName"), "type", "04", "stageFlag", "1",
                        "practiceFlag", Objects.toString(Api.str(job, "practiceFlag"), "0"));
                row.add("id", a.get("id"));
                row.add("userId", a.get("userId"));
                row.addProperty("operationMinute", LocalDateTime.parse(Api.str(job, "operationDate").replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                rows.add(row);
            }
        }
        return rows;
    }

    /** 一次作业的各行 op；没有时是 id 这次阶段测评的测试行。 */
    private List<JsonObject> withStage(List<JsonObject> op, String id) {
        return op.isEmpty() ? stageRows(stageJob(id)) : op;
    }

    private JsonObject stageJob(String id) {
        return api.first("homeworkJobs", j -> Api.str(j, "id").equals(id) && "1".equals(Api.str(j, "stageFlag")));
    }

    /** 参数 id（operationId）所指的那次作业的各行；没有 id 时按测试的 detailsId 找那次作业。 */
    private List<JsonObject> operation(JsonObject p) {
        JsonObject test = p.has("id") ? null : api.first("resourceJobs", j -> Objects.equals(Api.str(j, "detailsId"), Api.str(p, "detailsId")));
        String id = p.has("id") ? Api.str(p, "id") : test == null ? "" : Api.str(test, "operationId");
        return api.all("resourceJobs").stream().filter(j -> Api.str(j, "operationId").equals(id)).toList();
    }

    /** 给学生发一条通知（未读），workId 是一个对象。 */
    private void notify(int userId, String type, String title, String content, JsonObject workId) {
        JsonObject n = Api.obj("noticeType", type, "noticeTitle", title, "noticeContent", content, "readStatus", "0",
                "alertContext", "", "createTime", Api.now());
        n.addProperty("id", nextId("notices", "id"));
        n.addProperty("userId", userId);
        n.add("workId", workId);
        api.db.getAsJsonArray("notices").add(n);
    }

    int nextAnswerId() {
        return api.all("resourceJobs").stream().flatMap(j -> j.getAsJsonArray("answers").asList().stream())
                .mapToInt(a -> a.getAsJsonObject().get("id").getAsInt()).max().orElse(0) + 1;
    }

    int nextId(String table, String key) {
        return api.all(table).stream().mapToInt(o -> o.get(key).getAsInt()).max().orElse(0) + 1;
    }
}
