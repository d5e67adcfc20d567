// Stand-in for the VKID backend (the real server cannot be had here): 学生作业（第 4 部分）：作业卡、各题型作答、AI 作业、错题、体验卡.
package backend;

/** 学生作业（第 4 部分）：作业卡、各题型作答、AI 作业、错题、体验卡的接口；在构造函数里用 api.open(...) / api.auth(...) 登记，种子数据用 api.seed("文件名") 并入。 */
class StudentHomeworkRoutes {
    private final Api api;

    StudentHomeworkRoutes(Api api) {
        this.api = api;
    }
}
