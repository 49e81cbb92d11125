package error;

/**
 * 接口返回的错误
 */
public class ApiError extends RuntimeException {
}
