// Stand-in for the VKID backend (the real server cannot be had here): 学生“我的”（第 6 部分）：资料、奖牌、排行、消息、报告、班级、会员、设置.
package backend;

/*
 * 通知表 notices 的一行（第 6 部分的消息中心读它；老师发报告、点评、催作业的部分往里加行，字段保持不变）：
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

/** 学生“我的”（第 6 部分）：资料、奖牌、排行、消息、报告、班级、会员、设置的接口；在构造函数里用 api.open(...) / api.auth(...) 登记，种子数据用 api.seed("文件名") 并入。 */
class StudentMeRoutes {
    private final Api api;

    StudentMeRoutes(Api api) {
        this.api = api;
    }
}
