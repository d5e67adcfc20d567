// Stand-in for the VKID backend (the real server cannot be had here): 学生“我的”（第 6 部分）：资料、奖牌、排行、消息、报告、班级、会员、设置.
package backend;

/** 学生“我的”（第 6 部分）：资料、奖牌、排行、消息、报告、班级、会员、设置的接口；在构造函数里用 api.open(...) / api.auth(...) 登记，种子数据用 api.seed("文件名") 并入。 */
class StudentMeRoutes {
    private final Api api;

    StudentMeRoutes(Api api) {
        this.api = api;
    }
}
