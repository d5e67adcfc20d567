// Stand-in for the VKID backend (the real server cannot be had here): 老师班级（第 7 部分）：班级、成员、统计、资料.
package backend;

/** 老师班级（第 7 部分）：班级、成员、统计、资料的接口；在构造函数里用 api.open(...) / api.auth(...) 登记，种子数据用 api.seed("文件名") 并入。 */
class TeacherClassRoutes {
    private final Api api;

    TeacherClassRoutes(Api api) {
        this.api = api;
    }
}
