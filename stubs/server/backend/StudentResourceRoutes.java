// Stand-in for the VKID backend (the real server cannot be had here): 学生资源（第 5 部分）：听读看作业、自定义练习、儿歌视频绘本、AI 视频课、教材.
package backend;

/*
 * 本部分的表（seed-part5.json；老师布置作业时往同样的表里写，字段保持不变；新行的 id 取表内最大值 + 1）：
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
/** 学生资源（第 5 部分）：听读看作业、自定义练习、儿歌视频绘本、AI 视频课、教材的接口；在构造函数里用 api.open(...) / api.auth(...) 登记，种子数据用 api.seed("文件名") 并入。 */
class StudentResourceRoutes {
    private final Api api;

    StudentResourceRoutes(Api api) {
        this.api = api;
        api.seed("seed-part5.json");
    }
}
