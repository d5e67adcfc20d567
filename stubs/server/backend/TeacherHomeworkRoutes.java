// Stand-in for the VKID backend (the real server cannot be had here): 老师作业（第 8 部分）：作业列表、布置、批改、自定义练习、测评.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 老师作业（第 8 部分）：作业列表、布置、批改、自定义练习、测评的接口；在构造函数里用 api.open(...) / api.auth(...) 登记，种子数据用 api.seed("文件名") 并入。
 * 一次布置（operationId）给每个选中的学生每种类型各建一条 resourceJobs（学生的资源作业，见 seed.json），老师的作业列表按 operationId 汇总这些行。
 */
class TeacherHomeworkRoutes {
    private final Api api;

    TeacherHomeworkRoutes(Api api) {
        this.api = api;
        api.seed("seed-part8.json");
        // T4-T6 班级的作业、催交、删除
        api.auth("/education/resourceJob/selectResourceJobList", this::jobList);
        api.auth("/jobanswer/answer/expeditingHomework", this::remind);
        api.auth("/education/resourceJob/deleteResourceJob", this::deleteJob);
    }

    // ---------------------------------------------------------------- T4-T6

    /** 班级的作业（按 operationId 汇总，新的在前）分页：完成人数、总人数、发布时间、是否已催。 */
    private JsonObject jobList(Api.Req r, JsonObject u) {
        List<List<JsonObject>> ops = new ArrayList<>(operations(Api.str(r.p(), "classId")).values());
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
                    "stageFlag", Objects.toString(Api.str(j, "stageFlag"), "0"), "canDelete", "1",
                    "ids", String.join(",", op.stream().map(row -> Api.str(row, "id")).toList()));
            rows.add(o);
        }
        JsonObject res = Api.ok();
        res.add("rows", rows);
        res.addProperty("total", ops.size());
        return res;
    }

    /** 催交：给这次作业还没做完的学生各发一条作业通知，并记下已催。 */
    private JsonObject remind(Api.Req r, JsonObject u) {
        List<JsonObject> op = operation(r.p());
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

    /** 参数 id（没有则 detailsId）所指的那次作业的各行。 */
    private List<JsonObject> operation(JsonObject p) {
        String id = p.has("id") ? Api.str(p, "id") : Api.str(p, "detailsId");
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

    int nextId(String table, String key) {
        return api.all(table).stream().mapToInt(o -> o.get(key).getAsInt()).max().orElse(0) + 1;
    }
}
