// Stand-in for the VKID backend (the real server cannot be had here): 学生资源（第 5 部分）：听读看作业、自定义练习、儿歌视频绘本、AI 视频课、教材.
package backend;

/** 学生资源（第 5 部分）：听读看作业、自定义练习、儿歌视频绘本、AI 视频课、教材的接口；在构造函数里用 api.open(...) / api.auth(...) 登记，种子数据用 api.seed("文件名") 并入。 */
class StudentResourceRoutes {
    private final Api api;

    StudentResourceRoutes(Api api) {
        this.api = api;
    }
}
