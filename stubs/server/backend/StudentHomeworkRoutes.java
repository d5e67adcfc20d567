// Stand-in for the VKID backend (the real server cannot be had here): 学生作业（第 4 部分）：作业卡、各题型作答、AI 作业、错题、体验卡.
package backend;

/*
 * 本部分的表（seed-part4.json；老师布置作业时往同样的表里写，字段保持不变）：
 * - homeworkQuestions：题库。{id, titleType 0..20, titleName, titleContent:[ExercisesContentBean], answer:[ExercisesAnswerBean]}；
 *   titleContent / answer 存成 JSON 数组，发给 App 时才转成 Base64。
 * - homeworkJobs：一次布置（detailsId 即 id）。{id, operationId, operationName, courseId, classId, teacherId, operationDate
 *   "yyyy-MM-dd HH:mm:ss", endDate（可无，过了即 answerEndFlag "1"）, stageFlag "0"/"1", isAi "0"/"1", videoId（AI 作业）,
 *   jobDuration, parts:[{partCode, titleName, titleTypeCombination 0 单题 / 1 共用材料, material, questionIds:[题库 id]}]}。
 * - homeworkAnswers：每个学生一份答卷（answerId 即 id）。{id, detailsId, userId, answerStatus "0" 未交 / "1" 已交, commitTime}。
 * - homeworkAnswerDetails：每题一行（jobAnswerDetailId 即 id）。{id, answerId, detailsId, userId, questionId, answerContent,
 *   answerScore -1 未答 / 0 错 / 3 对（语音 1..3）, answerContentResult "0" 对 / "1" 错, answerStartTimeStamp, answerTime, voicePath,
 *   correctContent, correctScore, correctResult, correctVoicePath（订正）}。布置时可不建：第一次取答题卡时按 parts 补齐。
 * - trialCards：体验卡，按年龄段。{experience "1".."4", homeworkTitle, jobDuration, parts:[同上]}，答案不保存。
 */
/** 学生作业（第 4 部分）：作业卡、各题型作答、AI 作业、错题、体验卡的接口；在构造函数里用 api.open(...) / api.auth(...) 登记，种子数据用 api.seed("文件名") 并入。 */
class StudentHomeworkRoutes {
    private final Api api;

    StudentHomeworkRoutes(Api api) {
        this.api = api;
        api.seed("seed-part4.json");
    }
}
